package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedNoParamUseCase
import com.velvonor.main.data.model.assessment.DppListReponseEntity
import io.reactivex.Observable

class DppListUseCase (
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedNoParamUseCase<DppListReponseEntity>(composer) {

    override fun fetch(): Observable<DppListReponseEntity> {
        // Faculty users get the summary call, which also takes the selected batch id. Everyone else
        // gets the plain DPP list. Both use the subject id selected at fetch time.
        return if(assessmentRepository.appDataAccess.isFaculty)
            assessmentRepository.networkClient.create(AssessmentApi::class.java).getFacultyDppSummary(
                assessmentRepository.appDataAccess.selectedBatchId,
                assessmentRepository.appDataAccess.selectedSubjectId)
        else assessmentRepository.networkClient.create(AssessmentApi::class.java).getDppList(assessmentRepository.appDataAccess.selectedSubjectId)
    }

}
