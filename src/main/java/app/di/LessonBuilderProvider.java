/*
 * Each get call returns a fresh LessonBuilder, created as an inner instance of the held
 * AppComponentImpl, typed as an injector factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public class LessonBuilderProvider implements Provider<AndroidInjector.Factory<?>> {
  public final AppComponentImpl module;

  public LessonBuilderProvider(final AppComponentImpl module) {
    this.module = module;
  }

  @Override
  public AndroidInjector.Factory<?> get() {
    return module.new LessonBuilder();
  }
}
