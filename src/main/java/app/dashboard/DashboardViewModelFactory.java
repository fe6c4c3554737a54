/*
 * Creates a DashboardViewModel per get() call from a FacultyDashboardUseCase and a
 * PreferenceStore, in that order. It then sets the BaseViewModel fields appDataAccess to a
 * SessionStore and errorHandler to an ErrorMapper.
 */
package app.dashboard;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.prefs.PreferenceStore;
import app.session.SessionStore;
import app.di.factory.FacultyDashboardUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Declared with the raw Factory type, so get() returns Object and callers receive the view model
 * untyped.
 */
public final class DashboardViewModelFactory implements Factory {
    public final Provider<FacultyDashboardUseCase> presenterSource;
    public final Provider<PreferenceStore> settingsSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public DashboardViewModelFactory(Provider<FacultyDashboardUseCase> presenter, Provider<PreferenceStore> settings, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        presenterSource = presenter;
        settingsSource = settings;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.di.factory.FacultyDashboardUseCase presenter = presenterSource.get();
        app.prefs.PreferenceStore settings = settingsSource.get();
        // Held as BaseViewModel, where appDataAccess and errorHandler are reachable; the
        // constructor runs before either is set.
        BaseViewModel instance = new app.dashboard.DashboardViewModel(presenter, settings);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
