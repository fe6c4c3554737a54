/*
 * Republishes the profile already held by appDataAccess as LiveData; postValue lets loadProfile
 * run off the main thread.
 */
package app.di.views

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.velvonor.main.data.model.profile.ProfileData

class MoreViewModel : BaseViewModel() {

    val profile = MutableLiveData<ProfileData>()

    fun loadProfile() {
        profile.postValue(appDataAccess.profile)
    }
}
