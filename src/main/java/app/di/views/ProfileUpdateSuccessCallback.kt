/*
 * Closes the profile update screen once the success field changes to a non-null value. It deletes
 * the captured image file if there is one, shows a success toast and returns RESULT_OK to the
 * caller.
 */
package app.di.views

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.module.util.DateUtils
import com.velvonor.main.views.more.UpdateProfileActivity
import com.resosir.R

class ProfileUpdateSuccessCallback(private val successFlag: ObservableField<*>, private val activity: UpdateProfileActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, i: Int) {
        successFlag.get() ?: return
        activity.capturedImagePath?.let { DateUtils.deleteFile(it) }
        activity.showLongToast(activity.getString(R.string.lbl_profile_update_success))
        // The result is set before finish so that it reaches the calling screen.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
