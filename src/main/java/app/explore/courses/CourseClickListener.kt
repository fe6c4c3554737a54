/*
 * Forwards the tapped course at the bound position to the adapter's selection listener.
 */
package app.explore.courses

import android.view.View

class CourseClickListener(val holder: CourseListAdapter.CourseViewHolder, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.listener?.onCourseSelected(holder.adapter.courses?.get(position))
    }

}
