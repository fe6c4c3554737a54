/*
 * Produces a ChangePasswordViewModel on every get() call: the ChangePasswordUseCase goes to its
 * constructor, and the SessionStore and ErrorMapper providers then fill appDataAccess and
 * errorHandler.
 */
package app.di.views;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ChangePasswordUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Factory {
    public final Provider<ChangePasswordUseCase> serviceSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public ChangePasswordViewModelFactory(Provider<ChangePasswordUseCase> service, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        serviceSource = service;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.ChangePasswordUseCase service = serviceSource.get();
        // Held as BaseViewModel to reach the two shared fields, which stay unset while the
        // constructor runs.
        BaseViewModel instance = new app.di.views.ChangePasswordViewModel(service);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
