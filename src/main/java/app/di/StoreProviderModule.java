/*
 * Provides a ContextHolder by passing the Context from contextProvider to
 * StorageModule.provideContextHolder, rejecting a null result with a NullPointerException.
 */
package app.di;

import android.content.Context;
import app.network.ContextHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreProviderModule implements Factory<ContextHolder> {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public StoreProviderModule(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    // The Context is fetched from contextProvider on every get call rather than stored, so this
    // factory keeps no Context of its own.
    ContextHolder contextHolder = module.provideContextHolder(contextProvider.get());
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable @Provides method");
    return contextHolder;
  }
}
