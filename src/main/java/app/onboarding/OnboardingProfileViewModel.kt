/*
 * Holds the current profile as LiveData for the onboarding profile step; loadProfile posts it from
 * appDataAccess.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.velvonor.main.data.model.profile.ProfileData

class OnboardingProfileViewModel : BaseViewModel() {
    val profileData = MutableLiveData<ProfileData>()
    fun loadProfile() {
        profileData.postValue(appDataAccess.profile)
    }
}
