package app.module.planner.notes

import android.view.View
import app.faculty.release.ReleaseCheckState
import com.multilevelview.models.RecyclerViewItem

class ChecklistClickListener(
    private val holder: TocAdapter.ItemViewHolder,
    private val state: ReleaseCheckState,
    private val item: RecyclerViewItem?
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Only the two enabled states react; in any other state a click does nothing.
        if (state == ReleaseCheckState.CHECK_ENABLE || state == ReleaseCheckState.UNCHECK_ENABLE) {
            if (item is TopicItem) {
                val checkedIdMap = holder.adapter.checkedIdsByTopic
                // Topics are tracked per refId as lists of content ids; a unit with no entry starts
                // with a new list.
                var idList: ArrayList<String>? =
                    if (checkedIdMap.containsKey(item.refId)) checkedIdMap[item.refId] else ArrayList()
                // CHECK_ENABLE removes the id and UNCHECK_ENABLE adds it; selectedPosition moves
                // only when the list really changes, so repeated clicks are not counted twice.
                if (state == ReleaseCheckState.CHECK_ENABLE) {
                    val removal = if (idList != null) idList.contains(item.contentId!!) else false
                    if (removal) {
                        holder.adapter.selectedPosition--
                        idList?.remove(item.contentId!!)
                    }
                } else {
                    val add = idList != null && !idList.contains(item.contentId!!)
                    if (add) {
                        holder.adapter.selectedPosition++
                        idList?.add(item.contentId!!)
                    }
                }
                // The listener always gets the current count, even when nothing changed.
                holder.adapter.listener?.onPageSelected(holder.adapter.selectedPosition)
                // Stored back so that a newly created list stays in the map.
                checkedIdMap.put(item.refId!!, idList!!)
                holder.adapter.notifyItemChanged(holder.adapterPosition)
            } else if (item is DisplayItem){
                // Rows that are not topics are tracked by id in checkedIds, following the same
                // remove and add rule.
                if (state == ReleaseCheckState.CHECK_ENABLE && holder.adapter.checkedIds.contains(item.id)) {
                    holder.adapter.selectedPosition--
                    holder.adapter.checkedIds.remove(item.id!!)
                } else if (state == ReleaseCheckState.UNCHECK_ENABLE && !holder.adapter.checkedIds.contains(item.id)) {
                    holder.adapter.selectedPosition++
                    holder.adapter.checkedIds.add(item.id!!)
                }
                holder.adapter.listener?.onPageSelected(holder.adapter.selectedPosition)
                holder.adapter.notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
