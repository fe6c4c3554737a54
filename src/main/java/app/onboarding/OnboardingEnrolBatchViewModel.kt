/*
 * Exposes the current profile as LiveData for the enrol step; loadProfile posts it from
 * appDataAccess.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.velvonor.main.data.model.profile.ProfileData

class OnboardingEnrolBatchViewModel : BaseViewModel() {
    val profileData = MutableLiveData<ProfileData>()
    fun loadProfile() {
        profileData.postValue(appDataAccess.profile)
    }
}
