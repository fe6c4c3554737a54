/*
 * Dagger factory that builds a new AssessmentInstructionsViewModel per get() call, using one
 * AssessmentPreviewUseCase taken from its provider. The SessionStore and ErrorMapper providers
 * then fill the base fields appDataAccess and errorHandler.
 */
package app.assessment.attempt;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.AssessmentPreviewUseCase;

public final class AssessmentInstructionsViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<AssessmentPreviewUseCase> noteProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;

    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public AssessmentInstructionsViewModelFactory(javax.inject.Provider<AssessmentPreviewUseCase> noteProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.noteProvider = noteProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new AssessmentInstructionsViewModel(noteProvider.get());
        // Assigned only after the constructor has run, so the constructor sees appDataAccess and
        // errorHandler unset; each call asks both providers again.
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
