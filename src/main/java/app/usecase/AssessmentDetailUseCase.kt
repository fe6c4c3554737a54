package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class AssessmentDetailUseCase (
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedSource<String>(composer) {

    /**
     * The content id is passed unchanged to getSolvedExamples.
     */
    override fun load(contentId: String): Observable<*> {
        return assessmentRepository.networkClient.create(AssessmentApi::class.java).getSolvedExamples(contentId)
    }

}
