package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.AssessmentDetailUseCase;

public final class ExerciseFactory implements k.c.c {

    public final m.a.a<AssessmentDetailUseCase> exerciseProvider;

    public final m.a.a<SessionStore> settingsProvider;

    public final m.a.a<ErrorMapper> dataProvider;

    public ExerciseFactory(m.a.a<AssessmentDetailUseCase> exerciseProvider, m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.exerciseProvider = exerciseProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new SolvedExampleViewModel(exerciseProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
