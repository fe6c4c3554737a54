/*
 * Shows each non-null status text from an observable field as a message over the fragment's root
 * view; null changes are ignored.
 */
package app.lecture.planner

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class StatusTextCallback(
    val field: ObservableField<*>,
    val fragment: LecturePlannerFragment
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val status: String? = field.get() as String?
        if (status != null) fragment.showMessage(fragment.binding.root, status)
    }
}
