package app.assessment.attempt;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.GetAssessmentUseCase;
import app.usecase.SaveAssessmentDraftUseCase;
import app.usecase.SaveAssessmentUseCase;

public final class ViewerPresenterFactory implements k.c.c {

    public final m.a.a<GetAssessmentUseCase> presenterProvider;

    public final m.a.a<SaveAssessmentUseCase> noteProvider;

    public final m.a.a<SaveAssessmentDraftUseCase> reviewProvider;

    public final m.a.a<SessionStore> settingsProvider;

    public final m.a.a<ErrorMapper> dataProvider;

    public ViewerPresenterFactory(m.a.a<GetAssessmentUseCase> presenterProvider, m.a.a<SaveAssessmentUseCase> noteProvider, m.a.a<SaveAssessmentDraftUseCase> reviewProvider, m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.presenterProvider = presenterProvider;
        this.noteProvider = noteProvider;
        this.reviewProvider = reviewProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new AssessmentAttemptViewModel(presenterProvider.get(), noteProvider.get(), reviewProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

    
}
