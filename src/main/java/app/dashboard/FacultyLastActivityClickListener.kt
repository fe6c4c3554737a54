/*
 * Forwards a tap on a recent-activity row to the adapter's listener, if set, with the content id,
 * subtype, subject pair id and chapter id of the item at the bound position.
 */
package app.dashboard

import android.view.View

class FacultyLastActivityClickListener(private val holder: FacultyLastActivityAdapter.LastActivityViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener?.onLastActivityClick(holder.adapter.lastActivities?.get(position)?.contentId,
                    holder.adapter.lastActivities?.get(position)?.contentSubtype,
                    holder.adapter.lastActivities?.get(position)?.subject?.pairId,
                    holder.adapter.lastActivities?.get(position)?.chapterId)
        }
    }

}
