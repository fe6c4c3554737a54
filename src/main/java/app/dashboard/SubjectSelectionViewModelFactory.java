/*
 * Wires a SubjectSelectionViewModel: get() pulls a PreferenceStore and an UpdateFcmTokenUseCase
 * and constructs the view model with them. It then puts a SessionStore into appDataAccess and an
 * ErrorMapper into errorHandler through the BaseViewModel reference.
 */
package app.dashboard;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.prefs.PreferenceStore;
import app.session.SessionStore;
import app.usecase.UpdateFcmTokenUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SubjectSelectionViewModel per get() call. The PreferenceStore
 * is passed first, then the UpdateFcmTokenUseCase.
 */
public final class SubjectSelectionViewModelFactory implements Factory {
    public final Provider<PreferenceStore> viewSource;
    public final Provider<UpdateFcmTokenUseCase> searchSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    /**
     * Parameters run preference store, use case, session store, error mapper; swapping the first
     * two fails to compile because their Provider types differ.
     */
    public SubjectSelectionViewModelFactory(Provider<PreferenceStore> view, Provider<UpdateFcmTokenUseCase> search, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        viewSource = view;
        searchSource = search;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.prefs.PreferenceStore view = viewSource.get();
        app.usecase.UpdateFcmTokenUseCase search = searchSource.get();
        // Both constructor arguments are fetched before construction; appDataAccess and
        // errorHandler are set only afterwards.
        BaseViewModel instance = new app.dashboard.SubjectSelectionViewModel(view, search);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
