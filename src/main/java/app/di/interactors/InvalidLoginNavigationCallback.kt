/*
 * Replaces the forgot-password screen with the invalid-login screen once a watched field holds a
 * value; the value's type is never checked.
 */
package app.di.interactors

import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.ForgotPasswordActivity
import com.velvonor.main.views.login.InvalidLoginActivity

class InvalidLoginNavigationCallback(private val observedField: ObservableField<*>, private val activity: ForgotPasswordActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Any non-null value opens InvalidLoginActivity and closes this screen.
        if (observedField.get() != null) {
            val intent = Intent(activity, InvalidLoginActivity::class.java)
            activity.startActivity(intent)
            // finish comes after startActivity, so the forgot-password screen does not stay behind
            // the new one.
            activity.finish()
        }
    }
}
