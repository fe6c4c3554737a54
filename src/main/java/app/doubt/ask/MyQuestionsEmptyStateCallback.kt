/*
 * Reacts to changes in an observable empty flag by switching the fragment between its empty-state
 * view and its list. When the flag becomes true, it also clears the list adapter's data.
 */
package app.doubt.ask

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class MyQuestionsEmptyStateCallback(private val emptyFlag: ObservableField<Boolean>, private val fragment: MyQuestionsFragment) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null flag leaves both views unchanged. true clears the adapter and shows the empty
        // view while hiding the list, and false does the reverse.
        emptyFlag.get()?.let {
            fragment.binding.emptyState.lnrEmptyView.visibility = if (it) {
                val adapter = fragment.binding.itemsList.adapter
                if (adapter is DoubtsListRecyclerAdapter) {
                    adapter.doubts = null
                    adapter.notifyDataSetChanged()
                }
                View.VISIBLE
            } else {
                View.GONE
            }

            fragment.binding.itemsList.visibility = if (it) View.GONE else View.VISIBLE
        }
    }
}
