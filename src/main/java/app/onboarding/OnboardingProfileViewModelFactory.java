/*
 * Dagger factory giving a new OnboardingProfileViewModel on every get call. The no-argument
 * constructor runs first, and only then are the inherited appDataAccess (a SessionStore) and
 * errorHandler (an ErrorMapper) set from the stored providers.
 */
package app.onboarding;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingProfileViewModelFactory implements Factory {
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public OnboardingProfileViewModelFactory(Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    /**
     * The raw Factory type means this returns Object, which the caller casts.
     */
    @Override
    public Object get() {
        BaseViewModel instance = new app.onboarding.OnboardingProfileViewModel();
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
