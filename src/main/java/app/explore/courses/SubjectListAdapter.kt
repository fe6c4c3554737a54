/*
 * Binds subject data to list rows and loads each row's image with Glide, falling back to the
 * built-in subject icon. The caller sets subjects and notifies the adapter; a null list shows no
 * rows.
 */
package app.explore.courses

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseSubjectItemBinding
import app.module.util.DateUtils
import com.bumptech.glide.Glide
import com.velvonor.main.data.model.explore_course.SubjectDataEntity
import com.resosir.R

class SubjectListAdapter(activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Read on every bind, so replacing it needs a notify call before the rows refresh.
   */
  var subjects: List<SubjectDataEntity>? = null

  override fun getItemCount() = subjects?.size ?: 0


  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as SubjectViewHolder).binding.setSubjectData(subjects?.get(position))
    holder.binding.executePendingBindings()
    // Null or empty image URLs skip Glide entirely.
    if (!subjects?.get(position)?.imageUrl.isNullOrEmpty()) {

      // The URL is first passed through DateUtils.formatUrl; the icon shows while loading and again if
      // the load fails.
      Glide.with(holder.itemView)
          .load(subjects?.get(position)?.imageUrl?.let { DateUtils.formatUrl(it) })
          .centerCrop()
          .placeholder(R.drawable.ic_subject)
          .error(R.drawable.ic_subject)
          .into(holder.binding.subjectImage)
    } else {

      // The icon is set here because a recycled row may still show an image loaded for an earlier
      // subject.
      holder.binding.subjectImage.setImageResource(R.drawable.ic_subject)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_course_subjects, parent, false)
    return SubjectViewHolder(view)
  }


  inner class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: CourseSubjectItemBinding = DataBindingUtil.bind(itemView)!!
  }

}
