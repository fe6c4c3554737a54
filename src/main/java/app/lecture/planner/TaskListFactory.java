package app.lecture.planner;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ClassroomUseCase;
import app.usecase.FacultyContentUseCase;

public final class TaskListFactory implements k.c.c {

    public final m.a.a<ClassroomUseCase> taskProvider;

    public final m.a.a<FacultyContentUseCase> taskTypeProvider;

    public final m.a.a<SessionStore> settingsProvider;
    public final m.a.a<ErrorMapper> dataProvider;

    public TaskListFactory(m.a.a<ClassroomUseCase> taskProvider, m.a.a<FacultyContentUseCase> taskTypeProvider, m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.taskProvider = taskProvider;
        this.taskTypeProvider = taskTypeProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new LecturePlannerViewModel(taskProvider.get(), taskTypeProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
