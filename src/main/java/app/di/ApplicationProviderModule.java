/*
 * Provides the Application taken from the wrapped provider, first handing it to
 * StorageModule.setApplication, then rejecting null before returning it.
 */
package app.di;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationProviderModule implements Factory<Application> {
  public final StorageModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationProviderModule(StorageModule module,
                                   Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    Application application = applicationProvider.get();
    // setApplication runs before the null check, so the module receives the value before any
    // NullPointerException from the check is thrown.
    module.setApplication(application);
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
