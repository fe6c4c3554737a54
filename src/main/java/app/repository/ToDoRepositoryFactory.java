package app.repository;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToDoRepositoryFactory implements Factory<ToDoRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public ToDoRepositoryFactory(Provider<ApiClient> appGatewayProvider) {
    this.appGatewayProvider = appGatewayProvider;
  }

  @Override
  public ToDoRepository get() {
    return new ToDoRepository(appGatewayProvider.get());
  }
}
