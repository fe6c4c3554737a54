/*
 * Builds a new ExercisePublishUseCase on every get() call. It draws a TocRepository, an
 * ExerciseQuestionMapper and a CacheConfig from the three providers given at construction. It
 * passes them to the constructor in that order, which must match the use case's parameter order.
 */
package app.di.factory;

import app.faculty2.ExerciseQuestionMapper;
import app.repository.TocRepository;
import app.rx.cache.CacheConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExercisePublishUseCaseFactory implements Factory<ExercisePublishUseCase> {
    public final Provider<TocRepository> settingsProvider;
    public final Provider<ExerciseQuestionMapper> apiServiceProvider;
    public final Provider<CacheConfig> configProvider;

    public ExercisePublishUseCaseFactory(Provider<TocRepository> settingsProvider,
                              Provider<ExerciseQuestionMapper> apiServiceProvider,
                              Provider<CacheConfig> configProvider) {
        this.settingsProvider = settingsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ExercisePublishUseCase get() {
        // All three providers are queried on each call, so a use case receives whatever instances
        // its providers return at that moment.
        TocRepository settings = this.settingsProvider.get();
        ExerciseQuestionMapper apiService = this.apiServiceProvider.get();
        CacheConfig config = this.configProvider.get();
        return new ExercisePublishUseCase(settings, apiService, config);
    }

}
