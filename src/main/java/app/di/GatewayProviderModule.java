/*
 * Provides an ExerciseQuestionMapper by calling StorageModule.provideExerciseQuestionMapper with
 * no arguments; a null result makes get throw a NullPointerException instead of reaching the
 * caller.
 */
package app.di;

import app.faculty2.ExerciseQuestionMapper;
import dagger.internal.Factory;

public final class GatewayProviderModule implements Factory<ExerciseQuestionMapper> {
  public final StorageModule module;

  public GatewayProviderModule(StorageModule module) {
    this.module = module;
  }

  @Override
  public ExerciseQuestionMapper get() {
    ExerciseQuestionMapper mapper = module.provideExerciseQuestionMapper();
    // Checks that the module did not return null.
    dagger.internal.Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
