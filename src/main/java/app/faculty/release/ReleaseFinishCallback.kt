/*
 * Closes the release screen with RESULT_OK and a confirmation toast once the watched released
 * field holds a value.
 */
package app.faculty.release

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.faculty.content_release.ReleaseExerciseActivity
import com.resosir.R

class ReleaseFinishCallback(private val released: ObservableField<Boolean>, private val activity:ReleaseExerciseActivity):  Observable.OnPropertyChangedCallback()
{
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val releasedValue = released.get()
        // Any non-null value, false as well as true, finishes the activity; a change to null does
        // nothing.
        if(releasedValue!=null)
        {
            activity.showToast(activity.getString(R.string.toast_exercise_released))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

}
