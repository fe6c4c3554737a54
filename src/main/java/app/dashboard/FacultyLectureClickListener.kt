/*
 * Forwards a row click to the adapter's listener with that lecture's id and start time, using the
 * position captured at bind.
 */
package app.dashboard

import android.view.View

class FacultyLectureClickListener(
    val holder: FacultyLectureAdapter.LectureViewHolder ,
        val position : Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.listener?.onLectureActionClick(
            holder.adapter.lectures?.get(position)?.id,
            holder.adapter.lectures?.get(position)?.startDateTime
        )
    }
}
