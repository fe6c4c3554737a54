/*
 * Dagger factory that builds a new SolvedExampleViewModel per get() call from one
 * AssessmentDetailUseCase taken from its provider. It then fills appDataAccess and errorHandler
 * from the SessionStore and ErrorMapper providers.
 */
package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.AssessmentDetailUseCase;

public final class SolvedExampleViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<AssessmentDetailUseCase> exerciseProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;

    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public SolvedExampleViewModelFactory(javax.inject.Provider<AssessmentDetailUseCase> exerciseProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.exerciseProvider = exerciseProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new SolvedExampleViewModel(exerciseProvider.get());
        // Both base fields are written only after the constructor returns, so it must not use
        // them; each call reads every provider again.
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
