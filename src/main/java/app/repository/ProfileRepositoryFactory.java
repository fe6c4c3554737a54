/*
 * Builds a new ProfileRepository on each get call, passing it the ApiClient fetched from
 * appGatewayProvider at that moment; nothing is cached between calls.
 */
package app.repository;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public ProfileRepositoryFactory(Provider<ApiClient> appGatewayProvider) {
    this.appGatewayProvider = appGatewayProvider;
  }

  @Override
  public ProfileRepository get() {
    return new ProfileRepository(appGatewayProvider.get());
  }
}
