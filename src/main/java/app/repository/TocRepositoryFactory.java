/*
 * Builds a new TocRepository on each get call; appGatewayProvider supplies the ApiClient and
 * apiServiceProvider the SessionStore, both fetched at call time in that order.
 */
package app.repository;

import app.network.ApiClient;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TocRepositoryFactory implements Factory<TocRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public TocRepositoryFactory(Provider<ApiClient> appGatewayProvider,
                               Provider<SessionStore> apiServiceProvider) {
    this.appGatewayProvider = appGatewayProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TocRepository get() {
    return new TocRepository(appGatewayProvider.get(), apiServiceProvider.get());
  }
}
