/*
 * Each get call returns a fresh AssessmentBuilder, created as an inner instance of the held
 * AppComponentImpl and typed as an injector factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public class AssessmentBuilderProvider implements Provider<AndroidInjector.Factory<?>> {
  public final AppComponentImpl module;

  public AssessmentBuilderProvider(final AppComponentImpl module) {
    this.module = module;
  }

  @Override
  public AndroidInjector.Factory<?> get() {
    return module.new AssessmentBuilder();
  }
}
