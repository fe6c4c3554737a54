/*
 * Removes every section from the fragment's adapter and redraws the list when the view model's
 * end-of-list flag becomes false; a true or null flag leaves the list as it is.
 */
package app.lecture.planner

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ListResetObserver(private val observed: ObservableField<Boolean>, private val fragment: LecturePlannerFragment): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val value: Boolean = observed.get() ?: return

        if (!value) {
            // reset the adapter's sections before refreshing
            fragment.adapter?.removeAllSections()
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
