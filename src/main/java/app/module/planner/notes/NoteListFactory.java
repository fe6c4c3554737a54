package app.module.planner.notes;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ClassroomTocUseCase;

public final class NoteListFactory implements k.c.c {

    public final m.a.a<ClassroomTocUseCase> noteProvider;

    public final m.a.a<SessionStore> settingsProvider;
    public final m.a.a<ErrorMapper> dataProvider;

    public NoteListFactory(m.a.a<ClassroomTocUseCase> noteProvider, m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.noteProvider = noteProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new ChapterViewModel(noteProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
