/*
 * Mirrors MoreCountCallback for the past count. Each non-null change posts a PreviousCountUpdater
 * 100 ms later through a new Handler on the current thread's looper.
 */
package app.lecture.planner

import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class PreviousCountCallback(
    val field: ObservableField<*>,
    val fragment: LecturePlannerFragment
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val pastCount: Int? = field.get() as Int?
        if (pastCount != null) Handler().postDelayed(
            PreviousCountUpdater(
                pastCount,
                this
            ), 100
        )
    }
}
