package app.di;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationProviderModule implements Factory<Application> {
  public final StorageModule module;

  public final Provider<Application> lambdaProvider;

  public ApplicationProviderModule(StorageModule module,
                                   Provider<Application> lambdaProvider) {
    this.module = module;
    this.lambdaProvider = lambdaProvider;
  }

  @Override
  public Application get() {
    Application application = lambdaProvider.get();
    // Hands the Application to StorageModule on every get() call, before the null check below
    // runs.
    module.setApplication(application);
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
