/*
 * Returns to the login screen once the logged-out flag changes to any non-null value.
 */
package app.di.views

import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.LoginActivity
import com.velvonor.main.views.more.SettingsActivity

class SettingsLogoutCallback(private val field: ObservableField<Boolean>, private val activity: SettingsActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        field.get()?.let {
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK starts LoginActivity as the root of a fresh task, removing
            // the settings screen and everything beneath it from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

}
