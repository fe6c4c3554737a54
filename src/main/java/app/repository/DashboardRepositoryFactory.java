/*
 * Builds a new DashboardRepository on each get call, passing it the ApiClient fetched from
 * appGatewayProvider at that moment; nothing is cached between calls.
 */
package app.repository;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardRepositoryFactory implements Factory<DashboardRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public DashboardRepositoryFactory(Provider<ApiClient> appGatewayProvider) {
    this.appGatewayProvider = appGatewayProvider;
  }

  @Override
  public DashboardRepository get() {
    return new DashboardRepository(appGatewayProvider.get());
  }
}
