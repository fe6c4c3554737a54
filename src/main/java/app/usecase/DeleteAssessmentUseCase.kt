package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class DeleteAssessmentUseCase(
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedSource(composer) {

    override fun load(params: Any?): Observable<*> {
        // Throws if params is null or not a String; the id is passed straight to the request.
        val assessmentId = params as String
        return assessmentRepository.networkClient
            .createService(AssessmentApi::class.java)
            .getAssessmentPreview(assessmentId)
    }
}
