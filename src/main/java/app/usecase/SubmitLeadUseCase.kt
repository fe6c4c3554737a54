package app.usecase

import app.model.request.LeadRequest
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
        // Throws if params is not a LeadRequest; its five fields are passed in the order the
        // service method takes them.
        val leadGenerateRequestEntity = params as LeadRequest
        return userRepository.networkClient
            .createService(ProfileApi::class.java)
            .createLead(
                leadGenerateRequestEntity.name,
                leadGenerateRequestEntity.email,
                leadGenerateRequestEntity.mobile,
                leadGenerateRequestEntity.className,
                leadGenerateRequestEntity.exam
            )
    }
}
