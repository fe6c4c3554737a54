/*
 * Binds a list of courses to cards and gives each card a CourseClickListener that carries its
 * position. On a tap, that listener looks the course up again through the holder's adapter
 * reference and calls listener. The caller sets courses, and getItemCount reports zero while it is
 * null.
 */
package app.explore.courses

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseBindingBase
import com.velvonor.main.data.model.explore_course.CoursesDataEntity
import com.resosir.R

class CourseListAdapter(activity: Activity?, var listener: CourseSelectListener?):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var courses: List<CoursesDataEntity>? = null

    override fun getItemCount() = courses?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_explore_courses, parent, false)
        return CourseViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CourseViewHolder).binding.setCourse(courses?.get(position))
        holder.binding.executePendingBindings()
        // The click listener captures position at bind time, so the list must be rebound after
        // courses changes to keep taps matched to the right course.
        holder.binding.cardView.setOnClickListener(CourseClickListener(holder, position))
    }

    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseBindingBase = DataBindingUtil.bind(view)!!
        val adapter: CourseListAdapter = this@CourseListAdapter
    }

}
