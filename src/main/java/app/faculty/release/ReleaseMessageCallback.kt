/*
 * Shows each new non-null text from the watched field as a snackbar on the activity's root view; a
 * null value is ignored.
 */
package app.faculty.release

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.faculty.content_release.ReleaseExerciseActivity

class ReleaseMessageCallback(private val text:ObservableField<String>, private val activity: ReleaseExerciseActivity):  Observable.OnPropertyChangedCallback()
{
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val msg = text.get()
        if(msg!=null)
        {
             activity.showSnackbar(activity.binding.root, msg)
        }
    }
}
