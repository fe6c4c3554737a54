/*
 * Creates a ChapterViewModel per get() call from the ClassroomTocUseCase provider, then sets the
 * base view model's appDataAccess and errorHandler from the SessionStore and ErrorMapper
 * providers.
 */
package app.module.planner.notes;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ClassroomTocUseCase;

public final class ChapterViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ClassroomTocUseCase> noteProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;
    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public ChapterViewModelFactory(javax.inject.Provider<ClassroomTocUseCase> noteProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.noteProvider = noteProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // Every provider is asked again on each call, so whether instances are shared depends on
        // how those providers are scoped; the two base fields are set only after construction.
        BaseViewModel basePresenter = new ChapterViewModel(noteProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
