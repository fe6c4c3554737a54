/*
 * Shows the watched message field as a snackbar on the activity's root view each time the field
 * reports a change; a null message shows nothing.
 */
package app.doubt.ask

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.velvonor.main.views.questions.AskDoubtActivity

class SnackbarCallback(
    val messageField: ObservableField<String>,
    val activity: AskDoubtActivity
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable?, i: Int) {
        messageField.get()?.let {
            activity.showSnackbar(activity.binding.root,it)
        }
    }
}
