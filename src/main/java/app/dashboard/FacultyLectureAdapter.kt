/*
 * Shows a list of faculty lectures in a RecyclerView. Each row is inflated from a data binding
 * layout and filled from the matching entry of lectures. Each row also gets a
 * FacultyLectureClickListener, which reaches back through its holder to this adapter's listener
 * and list. Both lectures and listener are set from outside and read on every bind and click.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FacultyLecturesBinding
import com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard
import com.resosir.R

class FacultyLectureAdapter(activity: Activity, var listener: LectureActionListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var lectures: List<FacultyLecturesDashboard>? =null


    override fun getItemCount(): Int {
        return lectures?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val holder: LectureViewHolder = viewHolder as LectureViewHolder
        // executePendingBindings applies this lecture to the views at once, before the reused row
        // is drawn.
        holder.binding.setFacultyDashboard(lectures?.get(position))
        holder.binding.executePendingBindings()
        holder.binding.contentLayout.setOnClickListener(
            FacultyLectureClickListener(holder,position)
        )

    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewtype: Int): RecyclerView.ViewHolder {
        val inflater = viewGroup.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return LectureViewHolder(
            inflater.inflate(R.layout.recycler_item_faculty_dashboard_lecture_todo, viewGroup, false)
        )
    }

    inner class LectureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

        /**
         * bind needs the inflated layout to be a data binding layout, and the !! turns a null
         * result into an exception.
         */
        val binding: FacultyLecturesBinding = DataBindingUtil.bind(itemView)!!

        // The adapter that owns this holder, for click listeners outside the adapter
        val adapter: FacultyLectureAdapter
            get() = this@FacultyLectureAdapter
    }
}
