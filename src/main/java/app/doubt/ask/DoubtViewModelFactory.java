package app.doubt.ask;

import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.FetchDoubtsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DoubtViewModel per get() call from the FetchDoubtsUseCase provider.
 */
public final class DoubtViewModelFactory implements Factory<DoubtViewModel> {
  public final Provider<FetchDoubtsUseCase> appDataAccessProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public DoubtViewModelFactory(Provider<FetchDoubtsUseCase> appDataAccessProvider,
                                      Provider<SessionStore> apiServiceProvider,
                                      Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DoubtViewModel get() {
    FetchDoubtsUseCase useCase = appDataAccessProvider.get();
    DoubtViewModel viewModel = new DoubtViewModel(useCase);
    // Set after construction; inside the DoubtViewModel constructor these fields are still
    // unset, so nothing there may depend on them.
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
