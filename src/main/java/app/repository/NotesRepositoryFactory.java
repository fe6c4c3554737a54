/*
 * Builds a new NotesRepository on each get call, passing it the ApiClient fetched from
 * appGatewayProvider at that moment; nothing is cached.
 */
package app.repository;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotesRepositoryFactory implements Factory<NotesRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public NotesRepositoryFactory(Provider<ApiClient> appGatewayProvider) {
    this.appGatewayProvider = appGatewayProvider;
  }

  @Override
  public NotesRepository get() {
    return new NotesRepository(appGatewayProvider.get());
  }
}
