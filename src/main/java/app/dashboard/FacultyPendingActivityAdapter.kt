/*
 * RecyclerView adapter for pending faculty lectures: each row is bound from a lecture through data
 * binding, and its root view is made clickable. Clicks go through PendingActivityClickListener,
 * which reaches this adapter's listener and list through the holder.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FacultyLecturesCardBinding
import com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard
import com.resosir.R

class FacultyPendingActivityAdapter(activity: Activity?, listener: LectureActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public so PendingActivityClickListener can call it. While it is null, taps do nothing.
     */
    var listener: LectureActionListener? = null
    var lectures: List<FacultyLecturesDashboard>? = null

    init {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (lectures != null) lectures?.size!! else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: PendingActivityViewHolder = holder as PendingActivityViewHolder
        val itemBinding = viewHolder.binding

        itemBinding.setDashboard(lectures?.get(position))
        // Flushing bindings at once makes a recycled row show its new lecture immediately.
        itemBinding.executePendingBindings()
        // A new listener per bind captures this row's position, which is used at click time to
        // read the lecture's id and start time.
        itemBinding.rootLayout.setOnClickListener(PendingActivityClickListener(viewHolder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_faculty_dashboard_pending_activity, parent, false)
        return PendingActivityViewHolder(this, view)
    }

    class PendingActivityViewHolder(adapter: FacultyPendingActivityAdapter, view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<FacultyLecturesCardBinding>(view)!!
        val adapter = adapter
    }
}
