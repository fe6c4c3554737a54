package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ContentDetailUseCase;

public final class ProgressFactory implements k.c.c {

    public final m.a.a<ContentDetailUseCase> progressProvider;

    public final m.a.a<SessionStore> settingsProvider;

    public final m.a.a<ErrorMapper> dataProvider;

    public ProgressFactory(m.a.a<ContentDetailUseCase> progressProvider, m.a.a<SessionStore> settingsProvider, m.a.a<ErrorMapper> dataProvider) {
        this.progressProvider = progressProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new ContentDetailViewModel(progressProvider.get());
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
