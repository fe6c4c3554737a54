/*
 * Assembles a ForgotPasswordViewModel: get() fetches the two use cases and passes them to the
 * constructor. It then fills appDataAccess with a SessionStore and errorHandler with an
 * ErrorMapper before returning the instance as Object.
 */
package app.di.interactors;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.ChangePasswordUseCase;
import app.usecase.SendOtpUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ForgotPasswordViewModel per get() call from a
 * ChangePasswordUseCase and a SendOtpUseCase, in that argument order.
 */
public final class ForgotPasswordViewModelFactory implements Factory {
    public final Provider<ChangePasswordUseCase> repositorySource;
    public final Provider<SendOtpUseCase> storageSource;
    public final Provider<SessionStore> analyticsSource;
    public final Provider<ErrorMapper> trackerSource;

    /**
     * The constructor only stores the four providers without asking them for values; each get()
     * call asks every one of them once.
     */
    public ForgotPasswordViewModelFactory(Provider<ChangePasswordUseCase> repository, Provider<SendOtpUseCase> storage, Provider<SessionStore> analytics, Provider<ErrorMapper> tracker) {
        repositorySource = repository;
        storageSource = storage;
        analyticsSource = analytics;
        trackerSource = tracker;
    }

    @Override
    public Object get() {
        app.usecase.ChangePasswordUseCase repository = repositorySource.get();
        app.usecase.SendOtpUseCase storage = storageSource.get();
        // Both use cases exist before the constructor runs; the base fields are still unset inside
        // it.
        BaseViewModel instance = new app.di.interactors.ForgotPasswordViewModel(repository, storage);
        instance.appDataAccess = analyticsSource.get();
        instance.errorHandler = trackerSource.get();
        return instance;
    }
}
