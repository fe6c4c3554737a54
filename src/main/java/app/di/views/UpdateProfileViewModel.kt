/*
 * Sends a profile update request and reports the outcome through observable fields. addDisposable
 * sets loading, subscribes to the use case and clears loading on both success and error. On
 * success, mergeProfile runs before updateSuccess is set, so success listeners find the stored
 * profile already updated. loadProfile posts the current profile to profileData for the form.
 */
package app.di.views

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.prefs.PreferenceStore
import app.usecase.UploadProfileUseCase
import app.model.upload.ProfileUpdateRequest
import com.velvonor.main.data.model.profile.ProfileData
import com.velvonor.main.data.model.profile.UpadtedProfileData

class UpdateProfileViewModel(private val updateProfileUsecase: UploadProfileUseCase,
                             private val applicationStorage: PreferenceStore) : BaseViewModel() {

    val profileData = MutableLiveData<ProfileData>()
    val updateSuccess = ObservableField<Boolean>(false)

    fun addDisposable(userProfileRequestEntity: ProfileUpdateRequest) {
        loading.set(true)
        updateProfileUsecase.request(userProfileRequestEntity)
                .subscribe({
                    loading.set(false)
                    if (it.isSuccess) {
                        mergeProfile(it.profileData)
                        updateSuccess.set(true)
                    } else {
                        // Only the first error is shown. A failed response with null or empty
                        // errors leaves errorMessage unchanged.
                        if ((it.errors?.size ?: 0) > 0) {
                            errorMessage.set(it.errors!![0])
                        }
                    }
                },
                        {
                            loading.set(false)
                            handleError(it)
                        })
    }

    fun loadProfile() {
        profileData.postValue(appDataAccess.profile)
    }

    /**
     * Copies only non-empty fields from the response, so an empty email keeps the stored one. It
     * then saves the whole profile under the key profile_data. A null response changes nothing.
     */
    fun mergeProfile(profile: UpadtedProfileData?) {
        if (profile != null) {
            val profileData = appDataAccess.profile
            if (!profile.mobile.isNullOrEmpty()) {
                profileData.mobile = profile.mobile
            }
            if (!profile.email.isNullOrEmpty()) {
                profileData.email = profile.email
            }
            if (!profile.name.isNullOrEmpty()) {
                profileData.name = profile.name
            }
            if (!profile.photo.isNullOrEmpty()) {
                profileData.profilePic = profile.photo
            }
            applicationStorage.putObject("profile_data", profileData, ProfileData::class.java)
        }
    }
}
