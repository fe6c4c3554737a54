/*
 * Submits a finished assessment attempt to AssessmentApi through the repository's network client,
 * as a CachedSource.
 */
package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.assessment.AssessmentSaveRequestEntity
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class SaveAssessmentUseCase(
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedSource<Any?, BaseResponseEntity>(composer) {

    override fun load(params: Any?): Observable<BaseResponseEntity> {
        // params must be an AssessmentSaveRequestEntity, or the cast throws before anything is
        // sent.
        val requestData = params as AssessmentSaveRequestEntity
        return assessmentRepository.networkClient
            .createService(AssessmentApi::class.java)
            .submitAttempt(requestData)
    }
}
