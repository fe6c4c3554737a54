/*
 * Shows a watched field's error text as a snackbar on the invalid-login screen and re-enables the
 * submit button.
 */
package app.di.interactors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.InvalidLoginActivity

class InvalidLoginUpdateCallback(private val observedField: ObservableField<*>, private val activity: InvalidLoginActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (observedField.get() != null) {
            // A non-null value must be a String, or this cast throws.
            val errorMessage = observedField.get() as String
            activity.binding.btnSubmit.isEnabled = true
            activity.showSnackbar(activity.binding.root, errorMessage)
        }
    }
}
