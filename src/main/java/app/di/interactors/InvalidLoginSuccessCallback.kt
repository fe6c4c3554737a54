package app.di.interactors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.InvalidLoginActivity
import com.resosir.R

class InvalidLoginSuccessCallback(private val observedField: ObservableField<*>, private val activity: InvalidLoginActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Any non-null value, including false, shows the success toast and closes the screen.
        if (observedField.get() != null) {
            activity.showLongToast(activity.getString(R.string.lbl_reported_query_success))
            activity.finish()
        }
    }
}
