/*
 * Sends a profile update as a multipart request with name, email and mobile parts and an optional
 * photo, through ProfileApi on the upload repository's network client.
 */
package app.usecase

import app.model.upload.ProfileUpdateRequest
import app.network.api.ProfileApi
import app.repository.UploadRepository
import app.rx.cache.CacheConfig
import app.rx.cache.CachedSource
import com.velvonor.main.data.model.profile.UpdateProfileResponseEntity
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadProfileUseCase(
    val userRepository: UploadRepository,
    composer: CacheConfig
) : CachedSource<Any?, UpdateProfileResponseEntity>(composer) {

    override fun load(params: Any?): Observable<UpdateProfileResponseEntity> {
        // params must be a ProfileUpdateRequest, or the cast throws before any body is built.
        val requestEntity = params as ProfileUpdateRequest
        
        val profileService = userRepository.networkClient.createService(ProfileApi::class.java)
        
        val nameBody = userRepository.toMultipartBody(requestEntity.name)
        val emailBody = userRepository.toMultipartBody(requestEntity.email)
        val mobileBody = userRepository.toMultipartBody(requestEntity.mobile)
        
        // The photo part is sent only when a file was picked
        val photoPart: MultipartBody.Part? = requestEntity.photoUri?.let { fileUri ->
            val file = File(fileUri.path!!)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The file goes under the form field photo with its own file name, so /a/b/me.jpg is
            // sent as me.jpg.
            MultipartBody.Part.createFormData("photo", file.name, requestFile)
        }
        
        // Each of the three text bodies must be non-null, or the !! throws. Only the photo part
        // may be null.
        return profileService.updateProfile(nameBody!!, emailBody!!, mobileBody!!, photoPart)
    }
}
