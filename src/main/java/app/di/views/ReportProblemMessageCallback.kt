/*
 * On each non-null message from the report-problem view model, re-enables the submit button so the
 * user can send again, then shows the message as a snackbar on the root view.
 */
package app.di.views

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.more.ReportProblemActivity

class ReportProblemMessageCallback(private val field: ObservableField<String>, private val activity: ReportProblemActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        field.get()?.let {
            activity.binding.submitButton.setEnabled(true)
            activity.showSnackbar(activity.binding.root,it)
        }
    }

}
