/*
 * Dagger factory giving a new UserProfileViewModel on every get call. A SessionStore as
 * appDataAccess and an ErrorMapper as errorHandler are assigned after construction from the stored
 * providers, and get returns raw Object.
 */
package app.onboarding;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.FetchProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileViewModelFactory implements Factory {
    public final Provider<FetchProfileUseCase> thumbnailSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public UserProfileViewModelFactory(Provider<FetchProfileUseCase> thumbnail, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        thumbnailSource = thumbnail;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        // The use case is taken from its provider first because the view model's constructor
        // requires it.
        app.usecase.FetchProfileUseCase thumbnail = thumbnailSource.get();
        BaseViewModel instance = new app.onboarding.UserProfileViewModel(thumbnail);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
