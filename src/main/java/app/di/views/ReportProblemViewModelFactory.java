/*
 * Creates a ReportProblemViewModel on each get() call from a ContactSupportUseCase, then assigns a
 * SessionStore to appDataAccess and an ErrorMapper to errorHandler and returns the instance as
 * Object.
 */
package app.di.views;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ContactSupportUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportProblemViewModelFactory implements Factory {
    public final Provider<ContactSupportUseCase> profileSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public ReportProblemViewModelFactory(Provider<ContactSupportUseCase> profile, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        profileSource = profile;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.ContactSupportUseCase profile = profileSource.get();
        // The use case is the constructor's sole argument; the base fields are set only after the
        // constructor has returned.
        BaseViewModel instance = new app.di.views.ReportProblemViewModel(profile);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
