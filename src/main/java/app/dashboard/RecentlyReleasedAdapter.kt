/*
 * Shows recently released material as cards. Each card's click goes through
 * RecentlyReleasedClickListener, which reads the item back through the holder's adapter. The list
 * is assigned directly with no change notification, so it must be set before the adapter is
 * attached or before a later relayout.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentlyReleasedItemBinding
import com.velvonor.main.data.model.dashboard.RecentlyReleasedData
import com.resosir.R

class RecentlyReleasedAdapter(activity: Activity?, val listener: FacultyActivityClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var items: List<RecentlyReleasedData>? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ReleasedItemHolder).run {
        binding.setReleasedData(items?.get(position))
        binding.executePendingBindings()

        // The position is captured at bind time, and the listener reads the list at click time; if
        // the list is replaced without a rebind, a tap reads whatever item now sits at that index.
        binding.rootLayout.setOnClickListener(RecentlyReleasedClickListener(holder,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.recycler_item_dashboard_recetly_released, parent, false)
        .let { ReleasedItemHolder(it) }

    inner class ReleasedItemHolder (view :View) : RecyclerView.ViewHolder(view){
        val binding: RecentlyReleasedItemBinding = DataBindingUtil.bind(view)!!
        val adapter = this@RecentlyReleasedAdapter
    }
}
