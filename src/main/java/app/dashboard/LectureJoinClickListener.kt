/*
 * Opens a lecture's URL only when its action label is joinable, the URL is non-empty and the
 * adapter's activity is a BaseActivity. Otherwise the tap does nothing.
 */
package app.dashboard

import android.view.View
import app.base.BaseActivity

class LectureJoinClickListener(private val holder: FacultyLecturesAdapter.LectureViewHolder, private val subjectId: String?, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (holder.adapter.canJoinLecture(subjectId)) {
            val url = holder.adapter.lectures?.get(position)?.url
            if (url != null && url.isNotEmpty()) {
                val activity = holder.adapter.activity
                if (activity is BaseActivity) {
                    activity.openUrl(url)
                }
            }
        }
    }
}
