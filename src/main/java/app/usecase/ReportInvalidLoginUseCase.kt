/*
 * Reports a failed login to the ProfileApi through the UploadRepository's network client; the
 * request object is the CachedSource parameter.
 */
package app.usecase

import app.model.request.InvalidLoginRequest
import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class ReportInvalidLoginUseCase (
    val userRepository: UploadRepository,
    composer: CacheConfig
) : CachedSource<InvalidLoginRequest, BaseResponseEntity>(composer) {

    /**
     * The request's content id, subject id and title fill reportInvalidLogin's three arguments in
     * this order.
     */
    override fun load(invalidLoginData: InvalidLoginRequest): Observable<BaseResponseEntity> {
        // rollNo, dob and message fill reportInvalidLogin's first, second and third arguments, and
        // none is checked here.
        return userRepository.networkClient.create(ProfileApi::class.java).reportInvalidLogin(invalidLoginData.rollNo,
            invalidLoginData.dob, invalidLoginData.message)
    }

}
