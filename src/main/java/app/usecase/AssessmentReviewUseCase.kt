/*
 * Loads the review of an assessment, using the faculty or the student endpoint depending on the
 * repository's appDataAccess.isFaculty flag. The faculty call also sends the selected batch id.
 */
package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.assessment.AssessmentContentResponseEntity
import io.reactivex.Observable

class AssessmentReviewUseCase(
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedSource<Any?, AssessmentContentResponseEntity>(composer) {

    override fun load(params: Any?): Observable<AssessmentContentResponseEntity> {
        // Anything other than a non-null String throws here before a request is made.
        val contentId = params as String
        // The flag is read on every load, so each call follows the role stored at that moment.
        return if (assessmentRepository.appDataAccess.isFaculty) {
            assessmentRepository.networkClient
                .createService(AssessmentApi::class.java)
                .getFacultyAssessmentReview(
                    contentId,
                    assessmentRepository.appDataAccess.selectedBatchId
                )
        } else {
            // Students send only the content id.
            assessmentRepository.networkClient
                .createService(AssessmentApi::class.java)
                .getAssessmentReview(contentId)
        }
    }
}
