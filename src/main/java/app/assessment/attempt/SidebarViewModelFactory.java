/*
 * Dagger factory that returns a new SidebarViewModel on every get() call. The model takes no
 * constructor arguments and gets its SessionStore and ErrorMapper through the base fields.
 */
package app.assessment.attempt;

import app.base.BaseViewModel;
import app.error.ErrorMapper;
import app.session.SessionStore;

public final class SidebarViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SessionStore> settingsProvider;

    public final javax.inject.Provider<ErrorMapper> dataProvider;

    public SidebarViewModelFactory(javax.inject.Provider<SessionStore> settingsProvider, javax.inject.Provider<ErrorMapper> dataProvider) {
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        BaseViewModel basePresenter = new SidebarViewModel();
        // Filled after construction, so the SidebarViewModel constructor must not depend on them.
        basePresenter.appDataAccess = this.settingsProvider.get();
        basePresenter.errorHandler = this.dataProvider.get();
        return basePresenter;
    }
}
