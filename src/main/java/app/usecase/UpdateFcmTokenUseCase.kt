/*
 * Sends a registration id to updateFcmToken on the ProfileApi through the UploadRepository's
 * network client, as a CachedSource with an untyped parameter.
 */
package app.usecase

import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class UpdateFcmTokenUseCase(
    val userRepository: UploadRepository,
    composer: CacheConfig
) : CachedSource<Any?, BaseResponseEntity>(composer) {

    override fun load(params: Any?): Observable<BaseResponseEntity> {
        // params should be the registrationId string
        val registrationId = params as String
        // The cast above throws for a null or non-String params; the id then goes out with a fixed
        // second argument of 1.
        return userRepository.networkClient
            .createService(ProfileApi::class.java)
            .updateFcmToken(registrationId, 1)
    }
}
