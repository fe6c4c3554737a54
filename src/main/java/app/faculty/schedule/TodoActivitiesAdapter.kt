package app.faculty.schedule

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TodoActivityBinding
import com.velvonor.main.data.model.faculty.TodoActivitiesData
import com.resosir.R

class TodoActivitiesAdapter(activity: Activity?, lectureId: String?) : RecyclerView.Adapter<TodoActivitiesAdapter.ItemViewHolder>() {

    var activity: Activity? = activity
    var lectureId: String? = lectureId
    var activities: List<TodoActivitiesData>? = null

    /**
     * Margins are converted from dp to pixels once at construction. The density!! below throws if
     * the activity is null. For example, a density of 2.0 gives a sideMargin of 20 px and a
     * bottomMargin of 80 px.
     */
    private var density = activity?.resources?.displayMetrics?.density
    private var sideMargin = (10 * density!!).toInt()
    private var bottomMargin = (40 * density!!).toInt()

    override fun getItemCount(): Int {
        return activities?.size ?: 0
    }
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.activity = activities?.get(position)
        holder.binding.executePendingBindings()

        val dividerParams = holder.binding.divider.layoutParams as RelativeLayout.LayoutParams

        // Position 0 is tested first, so a one-item list gets only the top spacing and never the
        // bottom spacing.
        if (position == 0) {
            dividerParams.setMargins(sideMargin, bottomMargin, sideMargin, 0)
        } else {
            // With 5 items, position 4 satisfies 4 + 1 == 5 and gets the bottom margin. Positions
            // 1 to 3 get side margins only.
            if (position + 1 == activities?.size ?: 0) {
                dividerParams.setMargins(sideMargin, 0, sideMargin, bottomMargin)
            } else {
                dividerParams.setMargins(sideMargin, 0, sideMargin, 0)
            }
        }

        //load check icon
        val isChecked = activities?.get(position)?.isReleasedOrDelivered() ?: false
        // An item that is missing or has a null result counts as unchecked.
        holder.binding.icon.setImageResource(if (isChecked) R.drawable.ic_checked_circular else R.drawable.ic_unchecked_circular)

        //click listener
        holder.binding.card.setOnClickListener(TodoItemClickListener(holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recycler_todo_activities, parent, false))
    }

    /**
     * Inner class, so it can expose the enclosing adapter to the click listener that only holds
     * this holder.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //binding
        val binding = DataBindingUtil.bind<TodoActivityBinding>(itemView)!!

        //adapter property
        val adapter = this@TodoActivitiesAdapter
    }
}
