/*
 * Moves the forgot-password screen from asking for a username to entering the code and a new
 * password, once a watched field holds a value.
 */
package app.di.interactors

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.ForgotPasswordActivity
import com.resosir.R

class OtpSentCallback(private val observedField: ObservableField<*>, private val activity: ForgotPasswordActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Any non-null value, including false, triggers this step.
        if (observedField.get() != null) {
            // Marks the activity as past the OTP step, then locks the username field. It reveals
            // the OTP field and both password fields, and relabels and re-enables the submit
            // button as the update action.
            activity.otpSent = true
            activity.showLongToast(activity.getString(R.string.lbl_otp_sent))
            activity.binding.usernameLayout.isEnabled = false
            activity.binding.otpLayout.visibility = View.VISIBLE
            activity.binding.newPasswordLayout.visibility = View.VISIBLE
            activity.binding.confirmPasswordLayout.visibility = View.VISIBLE
            activity.binding.submitButton.text = activity.getString(R.string.lbl_btn_update)
            activity.binding.submitButton.isEnabled = true
        }
    }
}
