package app.di.factory

import app.faculty2.ExerciseQuestion
import app.faculty2.ExerciseQuestionMapper
import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class ExerciseQuestionsUseCase(val facultyContentRepository: TocRepository, var exerciseQuestionDisplayDataMapper: ExerciseQuestionMapper,
                               composer: CacheConfig) :
        CachedSource<String?, List<ExerciseQuestion>?>(composer) {
    /**
     * Each load builds a new ExerciseQuestionsMapper, which reads the current
     * exerciseQuestionDisplayDataMapper. The result list may be empty, never null.
     */
    override fun load(contentId: String?): Observable<List<ExerciseQuestion>?> {
        return facultyContentRepository.networkClient.create(FacultyApi::class.java).getAssessmentQuestions(contentId).
                map(ExerciseQuestionsMapper(this))
    }
}
