/*
 * Turns each new highlight index into a scroll-and-expand that runs 100 ms later on the current
 * thread's looper. The runnable marks the row as expanded and loading in
 * LearnerLecturePlannerAdapter's shared state, stores it as selectedPosition and redraws it.
 */
package app.lecture.planner

import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ScrollPositionObserver(private val observed: ObservableField<Int>, private val fragment: LecturePlannerFragment): Observable.OnPropertyChangedCallback() {

    class ScrollRunnable(private val position: Int, private val observer: ScrollPositionObserver): Runnable {

        override fun run() {
            // Does nothing if the fragment was detached during the delay.
            if (observer.fragment.context == null) {
                return
            }

            // Negative positions are ignored, and position 0 is expanded without scrolling.
            if (position >= 0) {

                if (position != 0) {
                    observer.fragment.binding.recyclerViewLecture.smoothScrollToPosition(position)
                }

                LearnerLecturePlannerAdapter.expandedPosition = position
                LearnerLecturePlannerAdapter.expandedLoading = true

                observer.fragment.selectedPosition = position
                observer.fragment.adapter?.notifyItemChanged(position)
            }
        }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val position: Int = observed.get() ?: return
        Handler().postDelayed(ScrollRunnable(position, this), 100)
    }
}
