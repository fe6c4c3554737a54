/*
 * Each get call returns a fresh ContentBuilder, created as an inner instance of the held
 * AppComponentImpl and typed as an injector factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public class ContentBuilderProvider implements Provider<AndroidInjector.Factory<?>> {
  public final AppComponentImpl module;

  public ContentBuilderProvider(final AppComponentImpl module) {
    this.module = module;
  }

  @Override
  public AndroidInjector.Factory<?> get() {
    return module.new ContentBuilder();
  }
}
