/*
 * Dagger factory that builds a new AssessmentAttemptViewModel on every get() call. It takes one
 * instance from each of the three use-case providers for the constructor. It then fills the base
 * class's appDataAccess and errorHandler from the SessionStore and ErrorMapper providers, and
 * returns the result as a plain Object.
 */
package app.assessment.attempt;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;
import app.usecase.GetAssessmentUseCase;
import app.usecase.AssessmentReviewUseCase;
import app.usecase.SaveAssessmentUseCase;

public final class AssessmentAttemptViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<GetAssessmentUseCase> presenterProvider;

    public final javax.inject.Provider<SaveAssessmentUseCase> noteProvider;

    public final javax.inject.Provider<AssessmentReviewUseCase> reviewProvider;

    public final javax.inject.Provider<SessionStore> settingsProvider;

    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public AssessmentAttemptViewModelFactory(javax.inject.Provider<GetAssessmentUseCase> presenterProvider, javax.inject.Provider<SaveAssessmentUseCase> noteProvider, javax.inject.Provider<AssessmentReviewUseCase> reviewProvider, javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.presenterProvider = presenterProvider;
        this.noteProvider = noteProvider;
        this.reviewProvider = reviewProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // Constructor arguments go in the order get, save, review, and every call reads each
        // provider again.
        BaseViewModel basePresenter = new AssessmentAttemptViewModel(presenterProvider.get(), noteProvider.get(), reviewProvider.get());
        // Both base fields are set after construction, so the constructor sees them unset and must
        // not use them.
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }

    
}
