/*
 * Makes a LoginViewModel per get() call from a LoginUseCase, then gives it a SessionStore in
 * appDataAccess and an ErrorMapper in errorHandler.
 */
package app.di.interactors;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.LoginUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory {
    public final Provider<LoginUseCase> subscriptionSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public LoginViewModelFactory(Provider<LoginUseCase> subscription, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        subscriptionSource = subscription;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.LoginUseCase subscription = subscriptionSource.get();
        // The base fields are assigned after construction, so the LoginViewModel constructor runs
        // with them unset.
        BaseViewModel instance = new app.di.interactors.LoginViewModel(subscription);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
