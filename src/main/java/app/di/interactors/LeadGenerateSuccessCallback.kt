/*
 * Closes the lead-generation screen once a watched field holds a value, after showing the
 * lbl_register_info text in a long toast.
 */
package app.di.interactors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.login.LeadGenerateActivity
import com.resosir.R

class LeadGenerateSuccessCallback(private val observedField: ObservableField<*>,
                                  private val activity: LeadGenerateActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Any non-null value, including false, shows the info toast and closes the screen.
        if (observedField.get() != null) {
            activity.showLongToast(activity.getString(R.string.lbl_register_info))
            activity.finish()
        }
    }
}
