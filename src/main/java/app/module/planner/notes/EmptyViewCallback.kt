/*
 * Shows the empty view when the flag is true and clears the adapter at the same time, so no old
 * rows stay behind it. False hides the view, and null is ignored.
 */
package app.module.planner.notes

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class EmptyViewCallback (
    val observable: ObservableField<Boolean>, val fragment: ChapterFragment)
    : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val showEmpty = observable.get() ?: return
        fragment.binding.emptyView.lnrEmptyView.visibility = if(showEmpty) {
            fragment.adapter.setItems(null)
            fragment.adapter.notifyDataSetChanged()
            View.VISIBLE
        } else View.GONE
    }
}
