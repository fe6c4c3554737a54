/*
 * Reacts to the view model's empty-state flag: when it becomes true, the sectioned adapter is
 * cleared and redrawn and the empty view is shown, and when it becomes false the empty view is
 * hidden.
 */
package app.lecture.planner

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class EmptyViewObserver(private val observed: ObservableField<Boolean?>, private val fragment: LecturePlannerFragment): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null flag leaves both the view and the adapter untouched.
        val value = observed.get() ?: return
        val view = fragment.binding.emptyView.lnrEmptyView

        if (value) {
            // reset the adapter's sections before refreshing
            fragment.adapter?.removeAllSections()
            fragment.adapter?.notifyDataSetChanged()
        }
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
