/*
 * Fetches the profile from the faculty or the student endpoint. The response then passes through
 * SaveProfileMapper, which stores the profile and the default batch and subject choices before
 * subscribers receive it.
 */
package app.usecase

import app.network.api.ProfileApi
import app.prefs.PreferenceStore
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.profile.ProfileResponseEntity
import io.reactivex.Observable

class FetchProfileUseCase(
    val userRepository: UploadRepository,
    val applicationStorage: PreferenceStore,
    var memoryStorage: PreferenceStore,
    composer: CacheConfig
) : CachedSource<Any?, ProfileResponseEntity>(composer) {

    override fun load(params: Any?): Observable<ProfileResponseEntity> {
        // params must be a non-null Boolean, and true selects getFacultyProfile.
        val isFaculty = params as Boolean
        
        val profileService = userRepository.networkClient.createService(ProfileApi::class.java)
        val profileCall = if (isFaculty) {
            profileService.getFacultyProfile("17", 1)
        } else {
            profileService.getProfile("17", 1)
        }
            
        return profileCall
            .map(SaveProfileMapper(this))
    }
}
