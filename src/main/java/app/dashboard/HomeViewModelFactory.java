/*
 * Supplies HomeViewModel instances: get() fetches a DashboardUseCase for the constructor, then
 * assigns a SessionStore to appDataAccess and an ErrorMapper to errorHandler, and returns the
 * result as Object.
 */
package app.dashboard;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.DashboardUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory returning a new HomeViewModel per get() call, built from the
 * DashboardUseCase provider.
 */
public final class HomeViewModelFactory implements Factory {
    public final Provider<DashboardUseCase> channelSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public HomeViewModelFactory(Provider<DashboardUseCase> channel, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        channelSource = channel;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.DashboardUseCase channel = channelSource.get();
        // The constructor gets only the use case; appDataAccess and errorHandler are still unset
        // while it runs.
        BaseViewModel instance = new app.dashboard.HomeViewModel(channel);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        // The raw Factory type fixes get()'s return type to Object, so callers cast to reach
        // HomeViewModel.
        return instance;
    }
}
