/*
 * Shows a list of course filters, one row each, and reports taps back through CourseFilterListener
 * by way of FilterClickListener, which reads showExams and filters from the adapter through the
 * holder. The caller sets filters, showExams, searchText and listener, then notifies a data
 * change. Rows whose id contains searchText get a highlight background.
 */
package app.explore.courses

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseFilterBinding
import com.velvonor.main.data.model.explore_course.CourseFilterEntity
import com.resosir.R

class CourseFilterAdapter(private val activity: Activity?)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {




    var filters: List<CourseFilterEntity>? = null

    /**
     * Passed unchanged with every filter tap, so the listener knows whether the row is an exam
     * category or a class.
     */
    var showExams = false

    var searchText: String? = null

    var listener: CourseFilterListener? = null

    override fun getItemCount() = filters?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).binding.setFilter(filters?.get(position))
        holder.binding.executePendingBindings()
        holder.binding.txvFilterName.setOnClickListener(FilterClickListener(holder, position))
        val filter = holder.binding.txvFilterName
        // Substring match: with searchText "10", an id "class10" is highlighted and "class9" stays
        // white. The activity must be non-null here.
        if (!searchText.isNullOrEmpty() && filters?.get(position)?.id?.contains(searchText!!) == true) {
            filter.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.selected_toc_highLight))
        } else {
            filter.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_course_filter, parent, false)
        return FilterViewHolder(view)
    }

    interface CourseFilterListener {
        fun onFilterSelected(showExams: Boolean, id: String?)
        fun onCloseFiltersClick()
        fun onClearFiltersClick()

    }

    inner class FilterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: CourseFilterBinding = DataBindingUtil.bind(itemView)!!
        val adapter: CourseFilterAdapter = this@CourseFilterAdapter

    }

}
