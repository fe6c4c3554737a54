/*
 * When the table-of-contents flag becomes true, ends the expanded row's loading state and redraws
 * only the row at selectedPosition, which ScrollPositionObserver records.
 */
package app.lecture.planner

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class RefreshItemObserver(private val observed: ObservableField<Boolean>, private val fragment: LecturePlannerFragment): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val value = observed.get() ?: return

        if (value) {
            LearnerLecturePlannerAdapter.expandedLoading = false
            fragment.adapter?.notifyItemChanged(fragment.selectedPosition)
        }
    }
}
