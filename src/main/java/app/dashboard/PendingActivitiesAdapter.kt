/*
 * Binds pending activity items to data-bound rows, titles each row from its content subtype, and
 * routes taps through PendingClickListener to the listener, which HomeFragment implements to open
 * content.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PendingActivitiesBinding
import com.velvonor.main.data.model.dashboard.PendingActivitiesData
import com.resosir.R

class PendingActivitiesAdapter(activity: Activity?, val listener: FacultyActivityClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pendingActivities: List<PendingActivitiesData>? = null

    override fun getItemCount(): Int {
        return pendingActivities?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PendingActivityViewHolder
        val activitiesBinding = holder.binding
        activitiesBinding.setPendingActivities(pendingActivities?.get(position))
        activitiesBinding.executePendingBindings()

        // A null or unknown subtype gives an empty title; for example, subtype 2 shows Complete
        // DPP.
        activitiesBinding.titleText.text = when (pendingActivities?.get(position)?.contentSubtype) {
            VIEW_LECTURE -> "View Video"
            CHECK_SOLVED_EXAMPLE -> "Check Solved Example"
            COMPLETE_DPP -> "Complete DPP"
            COMPLETE_EXERCISE -> "Complete Exercise"
            VIEW_NOTES -> "View Notes"
            else -> ""
        }

        // The listener keeps the bind-time position and reads the item only when tapped, so it
        // sees the list as it is at that moment.
        activitiesBinding.contentLayout.setOnClickListener(PendingClickListener(holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_dashboard_pending_activity, parent, false)

        return PendingActivityViewHolder(view)
    }

    inner class PendingActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = DataBindingUtil.bind<PendingActivitiesBinding>(view)!!

        /**
         * Gives PendingClickListener access to pendingActivities and listener through the holder.
         */
        val adapter = this@PendingActivitiesAdapter
    }

    companion object {

        /**
         * These codes are also passed on click as contentViewType, where HomeFragment treats 5 as
         * a video.
         */
        private const val VIEW_LECTURE = 5
        private const val CHECK_SOLVED_EXAMPLE = 3
        private const val COMPLETE_DPP = 2
        private const val COMPLETE_EXERCISE = 1
        private const val VIEW_NOTES = 4
    }

}
