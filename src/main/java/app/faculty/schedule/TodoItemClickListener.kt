package app.faculty.schedule

import android.content.Intent
import android.view.View
import com.velvonor.main.views.faculty.content_release.DppToReleaseActivity
import com.velvonor.main.views.faculty.content_release.ReleaseContentActivity
import com.velvonor.main.views.faculty.content_release.ReleaseExerciseActivity

class TodoItemClickListener(
        private val holder: TodoActivitiesAdapter.ItemViewHolder,
        private val position: Int)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        val adapter = holder.adapter
        // The item is read at the position captured when the card was bound, through the holder's
        // adapter reference. A null list or null id matches no branch, so nothing happens.
        val activityId = adapter.activities?.get(position)?.id
        when(activityId){
            // content release
            1, 2->{
                val intent = Intent(adapter.activity, ReleaseContentActivity::class.java)
                intent.putExtra("lecture_id", adapter.lectureId)
                // activityId is non-null here because it matched 1 or 2. The receiving screen gets
                // the exact type id.
                intent.putExtra("activity_type_id",activityId!!)
                // Nothing is launched if the adapter's activity is null.
                adapter.activity?.startActivityForResult(intent, 10023)
            }

            // exercise release
            3->{
                val intent = Intent(adapter.activity, ReleaseExerciseActivity::class.java)
                intent.putExtra("lecture_id", adapter.lectureId)
                adapter.activity?.startActivityForResult(intent, 10023)
            }

            // DPP release
            4->{
                val intent = Intent(adapter.activity, DppToReleaseActivity::class.java)
                intent.putExtra("lecture_id", adapter.lectureId)
                adapter.activity?.startActivity(intent)
            }
        }
    }
}
