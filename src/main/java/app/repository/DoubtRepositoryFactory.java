/*
 * Builds a new DoubtRepository on each get call from the ApiClient supplied by appGatewayProvider
 * and the Application from applicationProvider, both fetched at call time in that order.
 */
package app.repository;

import android.app.Application;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubtRepositoryFactory implements Factory<DoubtRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public final Provider<Application> applicationProvider;

  public DoubtRepositoryFactory(Provider<ApiClient> appGatewayProvider,
                                  Provider<Application> applicationProvider) {
    this.appGatewayProvider = appGatewayProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DoubtRepository get() {
    return new DoubtRepository(appGatewayProvider.get(), applicationProvider.get());
  }
}
