/*
 * Builds a LecturePlannerViewModel on each get() call from the ClassroomUseCase and
 * FacultyContentUseCase providers, then fills the base class's appDataAccess and errorHandler from
 * the SessionStore and ErrorMapper providers.
 */
package app.lecture.planner;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ClassroomUseCase;
import app.usecase.FacultyContentUseCase;

public final class LecturePlannerViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ClassroomUseCase> taskProvider;

    public final javax.inject.Provider<FacultyContentUseCase> taskTypeProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;
    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public LecturePlannerViewModelFactory(javax.inject.Provider<ClassroomUseCase> taskProvider, javax.inject.Provider<FacultyContentUseCase> taskTypeProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.taskProvider = taskProvider;
        this.taskTypeProvider = taskTypeProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // Only the two use cases reach the constructor; appDataAccess and errorHandler are
        // assigned by this factory afterwards, so the constructor runs before they are set here.
        BaseViewModel basePresenter = new LecturePlannerViewModel(taskProvider.get(), taskTypeProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        // The result is typed as Object, so callers cast it to the view model type they expect.
        return basePresenter;
    }

}
