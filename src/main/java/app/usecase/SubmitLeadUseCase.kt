package app.usecase

import app.model.request.CourseRequest
import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class SubmitLeadUseCase(
    val userRepository: UploadRepository,
    composer: CacheConfig
) : CachedSource<Any?, BaseResponseEntity>(composer) {

    override fun load(params: Any?): Observable<BaseResponseEntity> {
        // Throws if params is not a CourseRequest; its five fields are passed in the order the
        // service method takes them.
        val leadGenerateRequestEntity = params as CourseRequest
        return userRepository.networkClient
            .createService(ProfileApi::class.java)
            .createLead(
                leadGenerateRequestEntity.courseId,
                leadGenerateRequestEntity.batchId,
                leadGenerateRequestEntity.subjectName,
                leadGenerateRequestEntity.teacherName,
                leadGenerateRequestEntity.description
            )
    }
}
