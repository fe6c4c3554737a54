/*
 * When an observable upcoming count changes, schedules a MoreCountUpdater 100 ms later on the
 * current thread's looper; a null count schedules nothing.
 */
package app.lecture.planner

import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class MoreCountCallback(
    val field: ObservableField<*>,
    val fragment: LecturePlannerFragment
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val upcomingCount: Int? = field.get() as Int?
        if (upcomingCount != null) Handler().postDelayed(MoreCountUpdater(
            upcomingCount, this
        ), 100)
    }
}
