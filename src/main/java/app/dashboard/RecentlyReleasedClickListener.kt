/*
 * On a tap, forwards the content, subtype, subject and chapter ids of the item at the bound
 * position to the adapter's listener. A null listener makes the tap do nothing, and a null list or
 * item passes nulls for all four ids.
 */
package app.dashboard

import android.view.View

class RecentlyReleasedClickListener(
    private val holder: RecentlyReleasedAdapter.ReleasedItemHolder,
    private val position: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        holder.adapter.listener?.onLastActivityClick(
            holder.adapter.items?.get(position)?.contentId,
            holder.adapter.items?.get(position)?.contentSubtype,
            holder.adapter.items?.get(position)?.subjectId,
            holder.adapter.items?.get(position)?.chapterId
        )
    }

}
