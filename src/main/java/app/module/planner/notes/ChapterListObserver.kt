package app.module.planner.notes

import androidx.lifecycle.Observer
import com.multilevelview.models.RecyclerViewItem

class ChapterListObserver(private val fragment: ChapterFragment) :
    Observer<List<RecyclerViewItem>> {
    override fun onChanged(list: List<RecyclerViewItem>?) {
        fragment.adapter.apply {
            // Both fields get the same list; a null list shows none.
            setItems(list)

            notifyDataSetChanged()
        }
    }
}
