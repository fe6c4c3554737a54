/*
 * Builds an UpdateProfileViewModel per get() call from an UploadProfileUseCase and a
 * PreferenceStore, in that argument order. It then sets appDataAccess to a SessionStore and
 * errorHandler to an ErrorMapper.
 */
package app.di.views;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.prefs.PreferenceStore;
import app.session.SessionStore;
import app.usecase.UploadProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateProfileViewModelFactory implements Factory {
    public final Provider<UploadProfileUseCase> commentSource;
    public final Provider<PreferenceStore> userSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    /**
     * The first two providers feed the constructor in this order; the last two fill the base
     * fields after it.
     */
    public UpdateProfileViewModelFactory(Provider<UploadProfileUseCase> comment, Provider<PreferenceStore> user, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        commentSource = comment;
        userSource = user;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.UploadProfileUseCase comment = commentSource.get();
        app.prefs.PreferenceStore user = userSource.get();
        // Both constructor dependencies are fetched first; appDataAccess and errorHandler remain
        // unset inside the constructor.
        BaseViewModel instance = new app.di.views.UpdateProfileViewModel(comment, user);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
