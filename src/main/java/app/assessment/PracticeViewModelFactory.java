/*
 * Supplies a new PracticeViewModel on every get() call, constructed from the PreferenceStore
 * provider; the SessionStore and ErrorMapper providers then fill its appDataAccess and
 * errorHandler fields.
 */
package app.assessment;

import app.error.ErrorMapper;
import app.prefs.PreferenceStore;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PracticeViewModelFactory implements Factory<PracticeViewModel> {
  /**
   * Yields the PreferenceStore handed to the constructor; appDataAccess itself comes from
   * apiServiceProvider.
   */
  public final Provider<PreferenceStore> appDataAccessProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public PracticeViewModelFactory(Provider<PreferenceStore> appDataAccessProvider,
                                Provider<SessionStore> apiServiceProvider,
                                Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PracticeViewModel get() {
    // Called once per get(); whether two view models share a PreferenceStore depends on what this
    // provider returns.
    PreferenceStore preferenceStore = appDataAccessProvider.get();
    PracticeViewModel viewModel = new PracticeViewModel(preferenceStore);
    // Assigned only after construction, so PracticeViewModel's constructor must not rely on
    // appDataAccess or errorHandler.
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
