/*
 * Shows each changed, non-null message string as a snackbar on the login activity's scroll view; a
 * null value shows nothing.
 */
package app.di.interactors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.LoginActivity

class LoginMessageCallback(private val field: ObservableField<String>, private val activity: LoginActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        field.get()?.let { activity.showSnackbar(activity.binding.scrollView,it) }
    }

}
