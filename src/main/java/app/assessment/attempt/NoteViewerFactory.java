package app.assessment.attempt;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.DeleteAssessmentUseCase;

public final class NoteViewerFactory implements k.c.c {

    public final m.a.a<DeleteAssessmentUseCase> noteProvider;

    public final m.a.a<SessionStore> settingsProvider;

    public final m.a.a<ErrorMapper> dataProvider;

    public NoteViewerFactory(m.a.a<DeleteAssessmentUseCase> noteProvider, m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.noteProvider = noteProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new AssessmentInstructionsViewModel(noteProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
