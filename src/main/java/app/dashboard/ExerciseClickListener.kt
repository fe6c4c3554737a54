/*
 * Opens the content viewer for the tapped released exercise or DPP with the table-of-contents
 * drawer hidden, and waits for a result under request code 10026.
 */
package app.dashboard

import android.content.Intent
import android.view.View
import com.velvonor.main.views.content_viewer.ContentViewerActivity

class ExerciseClickListener(
    private val holder: ReleasedExercisesAdapter.ExerciseViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = holder.adapter.activity
        // A null adapter activity makes the click do nothing.
        if (activity != null) {
            val intent = Intent(activity, ContentViewerActivity::class.java)
            // 2 opens the DPP view, 1 the exercise view
            val viewType = if(holder.adapter.isDpp) 2 else 1
            intent.putExtra("content_view_type", viewType)
            intent.putExtra("hide_toc_drawer", true)
            // Uses the position captured at bind time; a missing item or content_id throws here.
            intent.putExtra("content_id", holder.adapter.items?.get(position)?.content_id!!)
            activity.startActivityForResult(intent, 10026)
        }
    }
}
