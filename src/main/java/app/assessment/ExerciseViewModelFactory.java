package app.assessment;

import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ExerciseListUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ExerciseViewModel on each get() call; only the ExerciseListUseCase goes through the
 * constructor.
 */
public final class ExerciseViewModelFactory implements Factory<ExerciseViewModel> {
  public final Provider<ExerciseListUseCase> appDataAccessProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public ExerciseViewModelFactory(Provider<ExerciseListUseCase> appDataAccessProvider,
                             Provider<SessionStore> apiServiceProvider,
                             Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExerciseViewModel get() {
    ExerciseListUseCase useCase = appDataAccessProvider.get();
    ExerciseViewModel viewModel = new ExerciseViewModel(useCase);
    // Set after construction, so the ExerciseViewModel constructor must not read appDataAccess or
    // errorHandler.
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
