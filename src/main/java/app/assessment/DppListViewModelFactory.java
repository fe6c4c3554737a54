/*
 * Builds a DppListViewModel on each get() call. The DppListUseCase provider feeds the constructor,
 * then the SessionStore and ErrorMapper providers fill the view model's appDataAccess and
 * errorHandler fields.
 */
package app.assessment;

import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.DppListUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DppListViewModelFactory implements Factory<DppListViewModel> {
  /**
   * Supplies the DppListUseCase given to the constructor; appDataAccess is filled from
   * apiServiceProvider instead.
   */
  public final Provider<DppListUseCase> appDataAccessProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public DppListViewModelFactory(Provider<DppListUseCase> appDataAccessProvider,
                                  Provider<SessionStore> apiServiceProvider,
                                  Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DppListViewModel get() {
    // The use case is fetched before construction, so if this provider throws, the exception
    // leaves get() before any view model exists.
    DppListUseCase useCase = appDataAccessProvider.get();
    DppListViewModel viewModel = new DppListViewModel(useCase);
    // Set after construction, so the DppListViewModel constructor sees appDataAccess and
    // errorHandler still unset.
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
