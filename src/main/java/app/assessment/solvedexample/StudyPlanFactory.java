package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ContentRemoveUseCase;

public final class StudyPlanFactory implements k.c.c {

    public final m.a.a<ContentRemoveUseCase> studyPlanProvider;

    public final m.a.a<SessionStore> settingsProvider;

    public final m.a.a<ErrorMapper> dataProvider;

    public StudyPlanFactory(m.a.a<ContentRemoveUseCase> studyPlanProvider, m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.studyPlanProvider = studyPlanProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new NotesViewModel(studyPlanProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
