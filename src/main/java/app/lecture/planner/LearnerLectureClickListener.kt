/*
 * Opens a lecture's URL when its action button is tapped. It does so only when the label captured
 * at bind time is a recognised action and the lecture has a non-empty URL.
 */
package app.lecture.planner

import android.view.View

class LearnerLectureClickListener(
    val holder: LearnerLecturePlannerAdapter.LectureViewHolder,
    val actionLabel: String?,
    val position: Int
) : View.OnClickListener {
    override fun onClick(widget: View) {
        if (holder.adapter.isActionLabel(actionLabel)) {
            if (!holder.adapter.lectures?.get(position)?.url.isNullOrEmpty()) {
                // The actions object must be the planner fragment, because its activity opens the
                // URL.
                if (holder.adapter.actions != null) {
                    val url: String? = holder.adapter.lectures?.get(position)?.url
                    (holder.adapter.actions as LecturePlannerFragment).baseActivity?.openUrl(
                        url
                    )
                }
            }
        }
    }
}
