/*
 * Sends a password change through ProfileApi on the upload repository's network client, as a
 * CachedSource whose params is a PasswordChangeRequest.
 */
package app.usecase

import app.model.upload.PasswordChangeRequest
import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class ChangePasswordUseCase(
    val userRepository: UploadRepository,
    composer: CacheConfig
) : CachedSource<Any?, BaseResponseEntity>(composer) {

    override fun load(params: Any?): Observable<BaseResponseEntity> {
        // Throws if params is not a PasswordChangeRequest; its four fields go to the service in this
        // order.
        val changePasswordRequestEntity = params as PasswordChangeRequest
        return userRepository.networkClient
            .createService(ProfileApi::class.java)
            .updatePassword(
                changePasswordRequestEntity.username,
                changePasswordRequestEntity.newPassword,
                changePasswordRequestEntity.password,
                changePasswordRequestEntity.otp
            )
    }
}
