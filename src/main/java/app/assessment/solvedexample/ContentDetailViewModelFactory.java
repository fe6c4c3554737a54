/*
 * Dagger factory that builds a new ContentDetailViewModel per get() call, passing it a
 * ContentDetailUseCase from its provider. It then assigns the base fields appDataAccess and
 * errorHandler from the SessionStore and ErrorMapper providers.
 */
package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ContentDetailUseCase;

public final class ContentDetailViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ContentDetailUseCase> progressProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;

    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public ContentDetailViewModelFactory(javax.inject.Provider<ContentDetailUseCase> progressProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.progressProvider = progressProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new ContentDetailViewModel(progressProvider.get());
        // These are set only once the constructor has returned, so it sees both unset; every get()
        // reads all three providers again.
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
