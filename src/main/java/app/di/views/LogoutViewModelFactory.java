/*
 * Makes a LogoutViewModel per get() call with a LogoutUseCase as its only constructor argument,
 * then sets appDataAccess to a SessionStore and errorHandler to an ErrorMapper.
 */
package app.di.views;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.LogoutUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutViewModelFactory implements Factory {
    public final Provider<LogoutUseCase> channelSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public LogoutViewModelFactory(Provider<LogoutUseCase> channel, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        channelSource = channel;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.LogoutUseCase channel = channelSource.get();
        // The constructor runs first and the fields are assigned second, so the view model cannot
        // touch appDataAccess or errorHandler during construction.
        BaseViewModel instance = new app.di.views.LogoutViewModel(channel);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
