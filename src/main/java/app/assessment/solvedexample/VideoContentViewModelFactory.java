/*
 * Dagger factory that returns a new VideoContentViewModel per get() call, built from a
 * ContentDetailUseCase. This is the same use-case type the content-detail factory hands its model.
 * The SessionStore and ErrorMapper providers then fill appDataAccess and errorHandler.
 */
package app.assessment.solvedexample;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ContentDetailUseCase;

public final class VideoContentViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ContentDetailUseCase> testProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;

    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public VideoContentViewModelFactory(javax.inject.Provider<ContentDetailUseCase> testProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.testProvider = testProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new VideoContentViewModel(testProvider.get());
        // Set after construction, so the constructor sees these fields unset.
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

}
