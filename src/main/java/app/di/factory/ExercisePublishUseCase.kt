/*
 * Publishes an exercise by passing the whole ExercisePublishRequestEntity to the createExercise
 * call of FacultyApi, built on CachedSource with the given CacheConfig.
 */
package app.di.factory

import app.faculty2.ExerciseQuestionMapper
import app.network.api.FacultyApi
import app.repository.TocRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.base.data.model.BaseResponseEntity
import com.velvonor.main.data.model.faculty.ExercisePublishRequestEntity
import io.reactivex.Observable

class ExercisePublishUseCase(val facultyContentRepository: TocRepository,
                             exerciseQuestionDisplayDataMapper: ExerciseQuestionMapper,
                             composer: CacheConfig) :
        CachedSource<ExercisePublishRequestEntity, BaseResponseEntity>(composer) {
    /**
     * Returns the API observable unchanged. The request body is the entity exactly as given, with
     * no fields picked out or mapped, and a new FacultyApi is created on each call.
     */
    override fun load(exercisePublishRequestEntity: ExercisePublishRequestEntity): Observable<BaseResponseEntity> {

        return facultyContentRepository.networkClient.
                create(FacultyApi::class.java).createExercise(exercisePublishRequestEntity)
    }
}
