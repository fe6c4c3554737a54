/*
 * Builds a new ContentRepository on each get call; appGatewayProvider supplies the ApiClient and
 * apiServiceProvider the SessionStore, both fetched at call time and passed to the constructor in
 * that order.
 */
package app.repository;

import app.network.ApiClient;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public ContentRepositoryFactory(Provider<ApiClient> appGatewayProvider,
                               Provider<SessionStore> apiServiceProvider) {
    this.appGatewayProvider = appGatewayProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContentRepository get() {
    return new ContentRepository(appGatewayProvider.get(), apiServiceProvider.get());
  }
}
