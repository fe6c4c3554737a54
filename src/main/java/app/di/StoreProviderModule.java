package app.di;

import android.content.Context;
import app.network.ContextHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreProviderModule implements Factory<ContextHolder> {
  public final StorageModule module;

  public final Provider<Context> lambdaProvider;

  public StoreProviderModule(StorageModule module, Provider<Context> lambdaProvider) {
    this.module = module;
    this.lambdaProvider = lambdaProvider;
  }

  @Override
  public ContextHolder get() {
    // Each get() call asks the Context provider again and passes the result to StorageModule to
    // obtain the ContextHolder.
    ContextHolder contextHolder = module.provideContextHolder(lambdaProvider.get());
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable @Provides method");
    return contextHolder;
  }
}
