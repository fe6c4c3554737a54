/*
 * Sends a support report: loadPair passes subject and message, in that order, to ProfileApi's
 * reportBug call and returns its base response.
 */
package app.usecase

import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.PairedUseCase
import com.velvonor.base.data.model.BaseResponseEntity
import io.reactivex.Observable

class ContactSupportUseCase(
    val userRepository: UploadRepository,
    composer: CacheConfig
) : PairedUseCase<String, String, BaseResponseEntity>(composer) {

    override fun loadPair(subject: String, message: String): Observable<BaseResponseEntity> {
        return userRepository.networkClient.create(ProfileApi::class.java).reportBug(subject, message)
    }

}
