/*
 * Forwards each non-null value of the watched flag to the fragment's listener, which is read at
 * change time, so a listener set later is used; null is skipped.
 */
package app.faculty.release

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ReleaseToggleCallback(private val flag:ObservableField<Boolean>, private val listener:ReleaseExerciseFragment):  Observable.OnPropertyChangedCallback()
{
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val fflag = flag.get()
        fflag?.let{
            listener.listener?.onToggled(it)
        }
    }


}
