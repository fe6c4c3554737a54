/*
 * Fetches the preview of one assessment from AssessmentApi through the repository's network
 * client, as a CachedSource built with the given CacheConfig.
 */
package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.assessment.AssessmentInstructionResponseEntity
import io.reactivex.Observable

class AssessmentPreviewUseCase(
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedSource<Any?, AssessmentInstructionResponseEntity>(composer) {

    override fun load(params: Any?): Observable<AssessmentInstructionResponseEntity> {
        // params must be a non-null String assessment id, or the cast throws before any request is
        // made.
        val assessmentId = params as String
        return assessmentRepository.networkClient
            .createService(AssessmentApi::class.java)
            .getAssessmentPreview(assessmentId)
    }
}
