package app.di.interactors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.ForgotPasswordActivity
import com.resosir.R

class ForgotPasswordSuccessCallback(private val observedField: ObservableField<*>, private val activity: ForgotPasswordActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Any non-null value, including false, shows the success toast and closes the screen.
        if (observedField.get() != null) {
            activity.showLongToast(activity.getString(R.string.lbl_password_changed_success))
            activity.finish()
        }
    }
}
