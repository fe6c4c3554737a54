/*
 * Builds a new FacultyDashboardUseCase on every get() call. It pulls a ProfileRepository and a
 * CacheConfig from the two providers given at construction and passes them to the use case in that
 * order.
 */
package app.di.factory;

import app.repository.ProfileRepository;
import app.rx.cache.CacheConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FacultyDashboardUseCaseFactory implements Factory<FacultyDashboardUseCase> {
    public final Provider<ProfileRepository> itemStoreProvider;
    public final Provider<CacheConfig> configProvider;

    public FacultyDashboardUseCaseFactory(Provider<ProfileRepository> itemStoreProvider,
                             Provider<CacheConfig> configProvider) {
        this.itemStoreProvider = itemStoreProvider;
        this.configProvider = configProvider;
    }

    @Override
    public FacultyDashboardUseCase get() {
        // Unlike the other factories here, this one draws on a ProfileRepository rather than a
        // TocRepository.
        ProfileRepository itemStore = this.itemStoreProvider.get();
        CacheConfig config = this.configProvider.get();
        return new FacultyDashboardUseCase(itemStore, config);
    }

}
