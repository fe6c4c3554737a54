/*
 * Builds a new AssessmentRepository on each get call; appGatewayProvider supplies the ApiClient
 * and apiServiceProvider the SessionStore, both fetched at call time and passed to the constructor
 * in that order.
 */
package app.repository;

import app.network.ApiClient;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssessmentRepositoryFactory implements Factory<AssessmentRepository> {
  public final Provider<ApiClient> appGatewayProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public AssessmentRepositoryFactory(Provider<ApiClient> appGatewayProvider,
                                 Provider<SessionStore> apiServiceProvider) {
    this.appGatewayProvider = appGatewayProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AssessmentRepository get() {
    return new AssessmentRepository(appGatewayProvider.get(), apiServiceProvider.get());
  }
}
