/*
 * Sends the id and start date-time of the lecture at the bound position to the adapter's listener,
 * if one is set.
 */
package app.dashboard

import android.view.View

class PendingActivityClickListener(private val holder: FacultyPendingActivityAdapter.PendingActivityViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener?.onLectureActionClick(holder.adapter.lectures?.get(position)?.id,
                    holder.adapter.lectures?.get(position)?.startDateTime)
        }
    }
}
