/*
 * Builds a MoreViewModel per get() call with no constructor arguments. Only the SessionStore and
 * ErrorMapper providers are needed, and they fill appDataAccess and errorHandler after
 * construction.
 */
package app.di.views;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreViewModelFactory implements Factory {
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public MoreViewModelFactory(Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        // No use case is passed in; the two base fields are this view model's only injected
        // values.
        BaseViewModel instance = new app.di.views.MoreViewModel();
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
