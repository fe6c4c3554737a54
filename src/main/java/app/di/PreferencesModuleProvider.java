/*
 * Provides SharedPreferences by passing the application from appProvider to
 * StorageModule.provideSharedPreferences, then rejecting a null result.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesModuleProvider implements Factory<SharedPreferences> {
  public final StorageModule module;

  public final Provider<Application> appProvider;

  public PreferencesModuleProvider(StorageModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application is requested from appProvider on every get call, not once at construction,
    // so each call uses whatever that provider returns then.
    SharedPreferences preferences = module.provideSharedPreferences(appProvider.get());
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
