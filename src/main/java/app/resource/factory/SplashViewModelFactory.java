/*
 * Dagger factory giving a new SplashViewModel on each get call. It asks its four providers in a
 * fixed order. The PreferenceStore and FetchProfileUseCase go into the constructor, then the
 * SessionStore becomes appDataAccess and the ErrorMapper becomes errorHandler.
 */
package app.resource.factory;

import app.error.ErrorMapper;
import app.prefs.PreferenceStore;
import app.session.SessionStore;
import app.usecase.FetchProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  /**
   * Despite its name, this provider feeds the constructor's PreferenceStore; the appDataAccess
   * field is filled from apiServiceProvider instead.
   */
  public final Provider<PreferenceStore> appDataAccessProvider;

  public final Provider<FetchProfileUseCase> appUseCaseProvider;

  public final Provider<SessionStore> apiServiceProvider;

  public final Provider<ErrorMapper> errorHandlerProvider;

  public SplashViewModelFactory(Provider<PreferenceStore> appDataAccessProvider,
                                  Provider<FetchProfileUseCase> appUseCaseProvider,
                                  Provider<SessionStore> apiServiceProvider,
                                  Provider<ErrorMapper> errorHandlerProvider) {
    this.appDataAccessProvider = appDataAccessProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Factory is parameterised here, so get returns SplashViewModel directly rather than Object.
   */
  @Override
  public SplashViewModel get() {
    PreferenceStore preferenceStore = appDataAccessProvider.get();
    FetchProfileUseCase useCase = appUseCaseProvider.get();
    SplashViewModel viewModel = new SplashViewModel(preferenceStore, useCase);
    // Assigned only after the constructor returns, so SplashViewModel's constructor must not read
    // appDataAccess or errorHandler.
    viewModel.appDataAccess = apiServiceProvider.get();
    viewModel.errorHandler = errorHandlerProvider.get();
    return viewModel;
  }
}
