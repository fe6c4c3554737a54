/*
 * RecyclerView adapter for a faculty member's recent activities: each row is bound through data
 * binding, tinted with one of three rotating colours and made clickable. Clicks go through
 * FacultyLastActivityClickListener. It reads the adapter's listener and list through the holder,
 * so both can be replaced after construction.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FacultyActivityCardBindingBase
import com.velvonor.main.data.model.dashboard.FacultyLastActivity
import com.resosir.R

class FacultyLastActivityAdapter(activity: Activity?, listener: FacultyActivityClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var activity : Activity? = null
    var listener : FacultyActivityClickListener? = null
    var lastActivities: List<FacultyLastActivity>? = null

    init {
        this.activity = activity
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (lastActivities != null) lastActivities?.size!! else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: LastActivityViewHolder = holder as LastActivityViewHolder
        val itemBinding = viewHolder.binding

        itemBinding.setLastActivity(lastActivities?.get(position))
        // Flushing bindings at once makes a recycled row show this item immediately instead of a
        // frame later.
        itemBinding.executePendingBindings()
        var color: Int = R.color.dashboard_recent_accessed_1
        // Colours cycle by position: row 0 uses the first colour, row 4 (4 % 3 = 1) the second and
        // row 5 the third.
        when (position % 3) {
            0 -> color = R.color.dashboard_recent_accessed_1
            1 -> color = R.color.dashboard_recent_accessed_2
            2 -> color = R.color.dashboard_recent_accessed_3
        }
        // mutate() gives this row's background its own state, so setting its colour does not tint
        // other rows that share the same drawable resource.
        val background = itemBinding.rootLayout.background.mutate() as GradientDrawable
        background.setColor(ContextCompat.getColor(activity!!, color))

        // The position captured here is used at click time to look up the item in the adapter's
        // current list.
        itemBinding.rootLayout.setOnClickListener(FacultyLastActivityClickListener(viewHolder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_faculty_dashboard_last_activity, parent, false)
        return LastActivityViewHolder(this, view)
    }

    class LastActivityViewHolder(adapter: FacultyLastActivityAdapter, view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<FacultyActivityCardBindingBase>(view)!!
        val adapter = adapter
    }
}
