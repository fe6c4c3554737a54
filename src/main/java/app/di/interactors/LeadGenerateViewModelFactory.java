/*
 * Builds a LeadGenerateViewModel on each get() call from a SubmitLeadUseCase. It then sets the
 * BaseViewModel fields appDataAccess to a SessionStore and errorHandler to an ErrorMapper before
 * returning the instance as Object.
 */
package app.di.interactors;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.SubmitLeadUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeadGenerateViewModelFactory implements Factory {
    public final Provider<SubmitLeadUseCase> profileSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public LeadGenerateViewModelFactory(Provider<SubmitLeadUseCase> profile, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        profileSource = profile;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.SubmitLeadUseCase profile = profileSource.get();
        // The constructor sees only the use case; both base fields are assigned after it returns.
        BaseViewModel instance = new app.di.interactors.LeadGenerateViewModel(profile);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
