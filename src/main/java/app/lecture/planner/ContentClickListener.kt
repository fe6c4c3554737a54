/*
 * Opens the tapped topic. If the is_video_on_webview boolean resource is true and the topic's
 * contentSubtype is 5, it starts VideoWebviewActivity with only the content id. In every other
 * case it starts ContentViewerActivity with the content id, the subtype and the chapter id.
 * Nothing happens while the adapter has no PlannerActions receiver.
 */
package app.lecture.planner

import android.content.Intent
import android.view.View
import com.velvonor.main.views.content_viewer.ContentViewerActivity
import com.velvonor.main.views.content_viewer.VideoWebviewActivity
import com.resosir.R

class ContentClickListener(
    private val holder: ContentAdapter.ContentViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.activity?.let {
            val topic = holder.adapter.lectures?.get(position)
            val chapterId = holder.adapter.chapterId
            // The receiver is cast to LecturePlannerFragment so the code can reach resources,
            // baseActivity and startActivity.
            val isVideo = (it as LecturePlannerFragment).resources.getBoolean(R.bool.is_video_on_webview)
            if(isVideo && topic?.contentSubtype == 5) {
                val backIntent = Intent(it.baseActivity, VideoWebviewActivity::class.java)
                backIntent.putExtra("content_id", topic?.contentId)
                it.startActivity(backIntent)
                return
            }
            // starting content screen
            it.startActivity(Intent(it.baseActivity, ContentViewerActivity::class.java).apply {
                putExtra("content_id", topic?.contentId)
                putExtra("content_view_type", topic?.contentSubtype)
                // The chapter id is sent as a string, and Kotlin turns a null id into the text
                // "null".
                putExtra("selected_chapter_id", chapterId.toString())
            })
        }
    }

}
