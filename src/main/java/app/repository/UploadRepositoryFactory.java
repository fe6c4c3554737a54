/*
 * Builds a new UploadRepository on each get call, passing it the ApiClient fetched from
 * appGatewayProvider at that moment; nothing is cached.
 */
package app.repository;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadRepositoryFactory implements Factory<UploadRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public UploadRepositoryFactory(Provider<ApiClient> appGatewayProvider) {
    this.appGatewayProvider = appGatewayProvider;
  }

  @Override
  public UploadRepository get() {
    return new UploadRepository(appGatewayProvider.get());
  }
}
