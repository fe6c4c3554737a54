/*
 * Opens a lecture's url when its action button is tapped. This happens only if the label passes
 * isActionLabel and the url at that position is not empty. isActionLabel is a member extension of
 * LecturePlannerAdapter, which is why it is called inside with(holder.adapter).
 */
package app.lecture.planner

import android.view.View

class LectureClickListener(
    private val holder: LecturePlannerAdapter.LectureViewHolder,
    private val lectureKey: String?,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Trigger click actions only when the action label is actionable.
        if (with(holder.adapter) { lectureKey.isActionLabel() }) {
            if (holder.adapter.lectures?.get(position)?.url?.isNotEmpty() == true) {
                holder.adapter.activity.openUrl(holder.adapter.lectures?.get(position)?.url)
            }
        }
    }

}
