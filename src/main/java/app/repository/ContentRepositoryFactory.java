package app.repository;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<ToDoRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public ContentRepositoryFactory(Provider<ApiClient> appGatewayProvider) {
    this.appGatewayProvider = appGatewayProvider;
  }

  @Override
  public ToDoRepository get() {
    return new ToDoRepository(appGatewayProvider.get());
  }
}
