/*
 * Switches between the browse fragment's empty view and its doubt list whenever the watched
 * boolean field changes.
 */
package app.doubt.ask

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class EmptyStateCallback(val emptyField: ObservableField<Boolean>, val fragment: BrowseQuestionsFragment):Observable.OnPropertyChangedCallback(){

    override fun onPropertyChanged(observable: Observable?, i: Int) {
        // A null value leaves both views as they are.
        val enabled = emptyField.get() ?: return
        val layout = fragment.binding.emptyView.lnrEmptyView
        val recyclerView = fragment.binding.recyclerViewDoubts
        if(enabled){
            // The adapter's doubts are cleared and redrawn only when it is a
            // DoubtsListRecyclerAdapter, so old rows do not reappear when the list is shown again.
            if(recyclerView.adapter is DoubtsListRecyclerAdapter) {
                (recyclerView.adapter as DoubtsListRecyclerAdapter).doubts = null
                (recyclerView.adapter as DoubtsListRecyclerAdapter).notifyDataSetChanged()
            }
            layout.visibility = View.VISIBLE
        }else{
            layout.visibility = View.GONE
        }
        // Exactly one of the two views is visible: true shows the empty layout and false shows the
        // list.
        recyclerView.visibility = if(enabled) View.GONE else View.VISIBLE
    }
}
