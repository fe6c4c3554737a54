/*
 * On tap, reads the item at the stored position from the holder's adapter and passes its content
 * id, subtype, subject id and chapter id to the adapter's listener; with no listener, nothing
 * happens.
 */
package app.dashboard

import android.view.View

class PendingClickListener internal constructor(
    private val holder: PendingActivitiesAdapter.PendingActivityViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = holder.adapter
        adapter.listener?.onLastActivityClick(
            adapter.pendingActivities?.get(position)?.contentId,
            adapter.pendingActivities?.get(position)?.contentSubtype,
            adapter.pendingActivities?.get(position)?.subjectId,
            adapter.pendingActivities?.get(position)?.chapterId
        )
    }
}
