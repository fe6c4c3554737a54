package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;

public final class FlashcardFactory implements k.c.c {

    public final m.a.a<SessionStore> settingsProvider;

    public final m.a.a<ErrorMapper> dataProvider;

    public FlashcardFactory(m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new NotesViewModelStub();
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
