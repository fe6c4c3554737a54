/*
 * Provides a PreferenceStore by calling StorageModule.provideMemoryPreferenceStore, which takes no
 * arguments, so no other provider is consulted; a null result makes get throw a
 * NullPointerException.
 */
package app.di;

import app.prefs.PreferenceStore;
import dagger.internal.Factory;

public final class ContextModuleProvider implements Factory<PreferenceStore> {
  public final StorageModule module;

  public ContextModuleProvider(StorageModule module) {
    this.module = module;
  }

  @Override
  public PreferenceStore get() {
    PreferenceStore preferenceStore = module.provideMemoryPreferenceStore();
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
    return preferenceStore;
  }
}
