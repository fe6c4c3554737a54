/*
 * Shows each non-null value of the watched field, which the fragment binds to the error message,
 * as a message on the fragment's root view through showMessage.
 */
package app.module.planner.notes

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ToolbarTitleCallback (
    val observable: ObservableField<String>, val fragment: ChapterFragment)
    : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val value = observable.get() ?: return
        val rootView = fragment.binding.root
        fragment.showMessage(rootView, value)
    }
}
