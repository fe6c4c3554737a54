/*
 * Each time the observed field reports a change, shows its message text in a snackbar on the
 * activity's root view.
 */
package app.di.views

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.more.UpdateProfileActivity

class ProfileMessageCallback(private val message: ObservableField<*>, private val activity: UpdateProfileActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, i: Int) {
        // A null message returns without a snackbar, and the field is expected to hold a String.
        val msg: String = message.get() as String? ?: return
        activity.showSnackbar(activity.binding.root, msg)
    }
}
