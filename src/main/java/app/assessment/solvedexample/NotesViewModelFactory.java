/*
 * Dagger factory that builds a new NotesViewModel on each get() call from a NotesDetailUseCase
 * supplied by its provider. It then sets the base class's appDataAccess and errorHandler from the
 * SessionStore and ErrorMapper providers.
 */
package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.NotesDetailUseCase;

public final class NotesViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<NotesDetailUseCase> studyPlanProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;

    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public NotesViewModelFactory(javax.inject.Provider<NotesDetailUseCase> studyPlanProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.studyPlanProvider = studyPlanProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new NotesViewModel(studyPlanProvider.get());
        // Assigned after construction, so the NotesViewModel constructor runs before either base
        // field holds a value.
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
