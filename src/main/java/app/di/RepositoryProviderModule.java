package app.di;

import android.app.Application;
import app.network.ApiClient;
import app.network.ContextHolder;
import app.prefs.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApiClient on each get() call through StorageModule.
 */
public final class RepositoryProviderModule implements Factory<ApiClient> {
  public final StorageModule module;

  public final Provider<Application> lambdaProvider;

  public final Provider<ContextHolder> lambdaProvider2;

  public final Provider<PreferenceStore> lambdaProvider3;

  public RepositoryProviderModule(StorageModule module, Provider<Application> lambdaProvider,
                                  Provider<ContextHolder> lambdaProvider2,
                                  Provider<PreferenceStore> lambdaProvider3) {
    this.module = module;
    this.lambdaProvider = lambdaProvider;
    this.lambdaProvider2 = lambdaProvider2;
    this.lambdaProvider3 = lambdaProvider3;
  }

  @Override
  public ApiClient get() {
    // All three providers are asked on every get() call, in the order Application, ContextHolder,
    // PreferenceStore, which is also the argument order of provideApiClient.
    ApiClient apiClient = module.provideApiClient(lambdaProvider.get(), lambdaProvider2.get(), lambdaProvider3.get());
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
    return apiClient;
  }
}
