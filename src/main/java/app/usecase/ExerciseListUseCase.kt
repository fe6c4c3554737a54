package app.usecase

import app.network.api.AssessmentApi
import app.repository.AssessmentRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedNoParamUseCase
import com.velvonor.main.data.model.assessment.DppListReponseEntity
import io.reactivex.Observable

class ExerciseListUseCase(
    val assessmentRepository: AssessmentRepository,
    composer: CacheConfig
) : CachedNoParamUseCase<DppListReponseEntity>(composer) {

    override fun fetch(): Observable<DppListReponseEntity> {
        // This branches the same way as the DPP list. Faculty get the exercise summary with
        // the selected batch and subject ids, and others get the exercise list.
        return if(assessmentRepository.appDataAccess.isFaculty)
            assessmentRepository.networkClient.create(AssessmentApi::class.java).getFacultyExercisesSummary(
                assessmentRepository.appDataAccess.selectedBatchId,
                assessmentRepository.appDataAccess.selectedSubjectId)
        else assessmentRepository.networkClient.create(AssessmentApi::class.java).getExercisesList(assessmentRepository.appDataAccess.selectedSubjectId)
    }

}
