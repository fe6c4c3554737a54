/*
 * Turns three providers into one BrowseQuestionsViewModel per get() call. The FetchDoubtsUseCase
 * provider is asked first and its value goes to the constructor. The SessionStore and ErrorMapper
 * providers are then asked, in that order, and their values are set on the new view model.
 */
package app.doubt.ask;

import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.FetchDoubtsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BrowseQuestionsViewModel per get() call, passing the FetchDoubtsUseCase to its constructor.
 */
public final class BrowseQuestionsViewModelFactory implements Factory<BrowseQuestionsViewModel> {
  /**
   * Holds the FetchDoubtsUseCase provider, the only dependency passed to the constructor.
   */
  public final Provider<FetchDoubtsUseCase> appDataAccessProvider;

  /**
   * Its SessionStore becomes the view model's appDataAccess field.
   */
  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public BrowseQuestionsViewModelFactory(Provider<FetchDoubtsUseCase> appDataAccessProvider,
                                 Provider<SessionStore> apiServiceProvider,
                                 Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BrowseQuestionsViewModel get() {
    FetchDoubtsUseCase useCase = appDataAccessProvider.get();
    BrowseQuestionsViewModel viewModel = new BrowseQuestionsViewModel(useCase);
    // Field assignments follow construction, so the BrowseQuestionsViewModel constructor cannot use
    // appDataAccess or errorHandler.
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
