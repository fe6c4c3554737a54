/*
 * Builds a new LectureTocUseCase on every get() call. It takes a TocRepository and a CacheConfig
 * from the two providers supplied at construction and passes them to the use case constructor in
 * that order.
 */
package app.di.factory;

import app.repository.TocRepository;
import app.rx.cache.CacheConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LectureTocUseCaseFactory implements Factory<LectureTocUseCase> {
    public final Provider<TocRepository> settingsProvider;
    public final Provider<CacheConfig> configProvider;

    public LectureTocUseCaseFactory(Provider<TocRepository> settingsProvider,
                             Provider<CacheConfig> configProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public LectureTocUseCase get() {
        // Both providers are queried on each call, so instance sharing is decided by the
        // providers.
        TocRepository settings = this.settingsProvider.get();
        CacheConfig config = this.configProvider.get();
        return new LectureTocUseCase(settings, config);
    }

}
