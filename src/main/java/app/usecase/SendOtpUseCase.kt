/*
 * Asks the ProfileApi, through the UploadRepository's network client, to send an OTP for a
 * username, which is the CachedSource parameter.
 */
package app.usecase

import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class SendOtpUseCase (
    val userRepository: UploadRepository,
    composer: CacheConfig
) : CachedSource<String, BaseResponseEntity>(composer) {

    /**
     * The parameter is typed as a non-null String, so no cast is needed here, unlike the use cases
     * that take Any?.
     */
    override fun load(username: String): Observable<BaseResponseEntity> {
        // The username goes to sendOtp with a fixed second argument of 1.
        return userRepository.networkClient.create(ProfileApi::class.java).sendOtp(username, 1)
    }

}
