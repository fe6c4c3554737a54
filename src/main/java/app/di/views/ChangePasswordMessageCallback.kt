/*
 * Shows each non-null message the change-password view model posts as a snackbar on the activity's
 * root view; null values are ignored.
 */
package app.di.views

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.more.ChangePasswordActivity

class ChangePasswordMessageCallback(private val field: ObservableField<String>, private val activity: ChangePasswordActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        field.get()?.let { activity.showSnackbar(activity.binding.root,it) }
    }
}
