/*
 * Creates InvalidLoginViewModel instances: get() passes a ReportInvalidLoginUseCase to the
 * constructor, then sets appDataAccess to a SessionStore and errorHandler to an ErrorMapper
 * through the BaseViewModel reference.
 */
package app.di.interactors;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ReportInvalidLoginUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory returning a fresh InvalidLoginViewModel per get() call, built from the
 * ReportInvalidLoginUseCase provider.
 */
public final class InvalidLoginViewModelFactory implements Factory {
    public final Provider<ReportInvalidLoginUseCase> playerSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    public InvalidLoginViewModelFactory(Provider<ReportInvalidLoginUseCase> player, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        playerSource = player;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.ReportInvalidLoginUseCase player = playerSource.get();
        // Only the use case reaches the constructor, so code there cannot use appDataAccess or
        // errorHandler yet.
        BaseViewModel instance = new app.di.interactors.InvalidLoginViewModel(player);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        // The raw Factory type makes get() return Object; callers must cast to reach
        // InvalidLoginViewModel.
        return instance;
    }
}
