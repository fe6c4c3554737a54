/*
 * Shows recently accessed items as cards whose background colour repeats a three-shade pattern by
 * position. The list is assigned directly with no change notification, so callers set it before
 * the adapter is attached. Each card's click is handled by a RecentClickListener built from the
 * holder and the bound position. The holder exposes its adapter so listeners can reach the list
 * and the FacultyActivityClickListener.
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
import app.databinding.RecentlyAccessedItemBinding
import com.velvonor.main.data.model.dashboard.RecentlyAccessedData
import com.resosir.R

class RecentlyAccessedAdapter(
    private val activity: Activity?,
    val listener: FacultyActivityClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<RecentlyAccessedData>? = null


    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ItemHolder).run {
        binding.setRecentlyAccessed(items?.get(position))
        binding.executePendingBindings()

        // Card colour cycles through three shades by position
        val color = when(position%3){
            0->{
                R.color.dashboard_recent_accessed_1
            }
            1->{
                R.color.dashboard_recent_accessed_2
            }
            2-> R.color.dashboard_recent_accessed_3
            else-> R.color.dashboard_recent_accessed_1
        }

        (binding.rootLayout.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(activity!!,
            color))

        binding.rootLayout.setOnClickListener(
            RecentClickListener(this,position)
        )
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.recycler_item_dashboard_recetly_accessed, parent, false)
        .let { ItemHolder(it) }


    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RecentlyAccessedItemBinding = DataBindingUtil.bind(view)!!
        /**
         * Lets click listeners read the list and the listener from a holder alone.
         */
        val adapter = this@RecentlyAccessedAdapter
    }


}
