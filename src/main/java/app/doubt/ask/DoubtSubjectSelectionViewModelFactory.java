/*
 * Creates app.doubt.ask's own SubjectSelectionViewModel, not the two-argument one in
 * app.dashboard, from a PreferenceStore on every get() call. It then sets appDataAccess to a
 * SessionStore and errorHandler to an ErrorMapper.
 */
package app.doubt.ask;

import app.error.ErrorMapper;
import app.prefs.PreferenceStore;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubtSubjectSelectionViewModelFactory implements Factory<SubjectSelectionViewModel> {
  /**
   * Yields the PreferenceStore the constructor takes; appDataAccess comes from apiServiceProvider.
   */
  public final Provider<PreferenceStore> appDataAccessProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public DoubtSubjectSelectionViewModelFactory(Provider<PreferenceStore> appDataAccessProvider,
                                           Provider<SessionStore> apiServiceProvider,
                                           Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SubjectSelectionViewModel get() {
    PreferenceStore preferenceStore = appDataAccessProvider.get();
    // Construction finishes before appDataAccess and errorHandler are assigned.
    SubjectSelectionViewModel viewModel = new SubjectSelectionViewModel(preferenceStore);
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
