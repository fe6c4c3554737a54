/*
 * Provides the ApiClient by calling StorageModule.provideApiClient with the current Application,
 * ContextHolder and PreferenceStore, and throws a NullPointerException if the module returns null.
 */
package app.di;

import android.app.Application;
import app.network.ApiClient;
import app.network.ContextHolder;
import app.prefs.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProviderModule implements Factory<ApiClient> {
  public final StorageModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ContextHolder> contextHolderProvider;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public RepositoryProviderModule(StorageModule module, Provider<Application> applicationProvider,
                                  Provider<ContextHolder> contextHolderProvider,
                                  Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ApiClient get() {
    // Java evaluates arguments left to right, so on every get call the providers are asked in the
    // order application, context holder, preference store; a failure in one skips the later ones
    // and the module call.
    ApiClient apiClient = module.provideApiClient(applicationProvider.get(), contextHolderProvider.get(), preferenceStoreProvider.get());
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
    return apiClient;
  }
}
