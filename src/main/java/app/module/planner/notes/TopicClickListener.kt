/*
 * Handles taps on list rows. A topic row goes to the adapter's listener as the chosen note. Any
 * other row expands or collapses its children in the multi-level list and is then redrawn.
 */
package app.module.planner.notes

import android.view.View
import com.multilevelview.models.RecyclerViewItem
import com.multilevelview.MultiLevelRecyclerView

class TopicClickListener(private val holder: TocAdapter.ItemViewHolder, private val item: RecyclerViewItem?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (item) {
            is TopicItem -> {
                holder.adapter.listener?.onNoteSelected(item)
            }

            else -> {
                (holder.adapter.recyclerView as MultiLevelRecyclerView).toggleItemsGroup(holder.adapterPosition)
                holder.adapter.notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
