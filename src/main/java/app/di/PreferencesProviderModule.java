/*
 * Provides a PreferenceStore that StorageModule.provideSharedPreferenceStore builds from the
 * SharedPreferences supplied by sharedPreferencesProvider, rejecting a null result.
 */
package app.di;

import android.content.SharedPreferences;
import app.prefs.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesProviderModule implements Factory<PreferenceStore> {
  public final StorageModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesProviderModule(StorageModule module,
                                   Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    // sharedPreferencesProvider is called first on every get, so an exception from it ends the
    // call before the module method runs.
    PreferenceStore preferenceStore = module.provideSharedPreferenceStore(sharedPreferencesProvider.get());
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
    return preferenceStore;
  }
}
