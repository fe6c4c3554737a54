/*
 * Builds a new DppPublishUseCase on every get() call. It takes one TocRepository and one
 * CacheConfig from the providers supplied at construction and passes them to the use case
 * constructor in that order.
 */
package app.di.factory;

import app.repository.TocRepository;
import app.rx.cache.CacheConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DppPublishUseCaseFactory implements Factory<DppPublishUseCase> {
    public final Provider<TocRepository> settingsProvider;
    public final Provider<CacheConfig> configProvider;

    public DppPublishUseCaseFactory(Provider<TocRepository> settingsProvider,
                               Provider<CacheConfig> configProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DppPublishUseCase get() {
        // Each provider is asked again on every call, so whether use cases share a repository
        // depends only on the providers passed in.
        TocRepository settings = this.settingsProvider.get();
        CacheConfig config = this.configProvider.get();
        return new DppPublishUseCase(settings, config);
    }

}
