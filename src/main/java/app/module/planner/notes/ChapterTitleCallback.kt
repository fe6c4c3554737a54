/*
 * Copies each non-null chapter title into the adapter's selectedId. A null value leaves the
 * selection unchanged.
 */
package app.module.planner.notes

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ChapterTitleCallback (
    val observable: ObservableField<String>, val fragment: ChapterFragment)
    : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val value = observable.get() ?: return
        fragment.adapter.selectedId = value
    }
}
