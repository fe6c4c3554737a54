/*
 * Reacts to changes of the password-changed flag: whenever the field holds any non-null value, it
 * shows a long success toast and finishes the activity, closing the change-password screen.
 */
package app.di.views

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.more.ChangePasswordActivity
import com.resosir.R

class ChangePasswordSuccessCallback(private val field: ObservableField<Boolean>, private val activity: ChangePasswordActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        field.get()?.let {
            activity.showLongToast(activity.getString(R.string.lbl_password_changed_success))
            activity.finish()
        }
    }
}
