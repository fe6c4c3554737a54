package app.usecase

import app.model.upload.UploadRequest
import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import io.reactivex.Observable

class ChangePasswordUseCase(
    val userRepository: UploadRepository,
    composer: CacheConfig
) : CachedSource(composer) {

    override fun load(params: Any?): Observable<*> {
        // Throws if params is not an UploadRequest; its four fields go to the service in this
        // order.
        val changePasswordRequestEntity = params as UploadRequest
        return userRepository.networkClient
            .createService(ProfileApi::class.java)
            .updatePassword(
                changePasswordRequestEntity.name,
                changePasswordRequestEntity.message,
                changePasswordRequestEntity.email,
                changePasswordRequestEntity.mobile
            )
    }
}
