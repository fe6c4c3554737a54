/*
 * On a tap, reports the adapter's showExams flag and the id of the filter at the bound position.
 */
package app.explore.courses

import android.view.View

class FilterClickListener(val holder: CourseFilterAdapter.FilterViewHolder, private val position: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener?.onFilterSelected(holder.adapter.showExams, holder.adapter.filters?.get(position)?.id)
    }

}
