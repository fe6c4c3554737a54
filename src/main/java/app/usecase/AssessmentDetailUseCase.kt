/*
 * Fetches assessment content for a content id by calling the solved-examples endpoint of
 * AssessmentApi through the repository's network client, serving as the load step of a
 * CachedSource keyed by String.
 */
package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.assessment.AssessmentContentResponseEntity
import io.reactivex.Observable

class AssessmentDetailUseCase (
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedSource<String, AssessmentContentResponseEntity>(composer) {

    override fun load(contentId: String): Observable<AssessmentContentResponseEntity> {
        return assessmentRepository.networkClient.create(AssessmentApi::class.java).getSolvedExamples(contentId)
    }

}
