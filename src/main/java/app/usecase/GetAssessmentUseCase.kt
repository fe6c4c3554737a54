/*
 * Loads an assessment attempt's content from AssessmentApi through the repository's network
 * client, as a CachedSource.
 */
package app.usecase

import app.repository.AssessmentRepository
import app.network.api.AssessmentApi
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.assessment.AssessmentContentResponseEntity
import io.reactivex.Observable

class GetAssessmentUseCase(
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedSource<Any?, AssessmentContentResponseEntity>(composer) {

    override fun load(params: Any?): Observable<AssessmentContentResponseEntity> {
        // params should be the assessmentId string
        val assessmentId = params as String
        // It returns the same AssessmentContentResponseEntity type that AssessmentReviewUseCase
        // loads.
        return assessmentRepository.networkClient
            .createService(AssessmentApi::class.java)
            .getAssessmentAttempt(assessmentId)
    }
}
