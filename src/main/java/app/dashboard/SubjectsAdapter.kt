/*
 * Shows subjects as tiles, each with an icon and a background colour taken from the subject's
 * data. Unlike the other dashboard adapters, setSubjects calls notifyDataSetChanged, so the list
 * can be replaced after the adapter is attached. The icon falls back to a bundled drawable when
 * there is no URL or the load fails. Clicks go through SubjectClickListener, which reads the
 * subject back through the holder's adapter.
 */
package app.dashboard

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubjectItemBinding
import app.module.util.DateUtils
import com.bumptech.glide.Glide
import com.velvonor.main.data.model.profile.SubjectsData
import com.resosir.R

class SubjectsAdapter(activity: Activity?, val listener: BatchClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var subjects: List<SubjectsData>? = null

    fun setSubjects(subjects: List<SubjectsData>?) {
        this.subjects = subjects
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (subjects == null) 0 else subjects!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as SubjectViewHolder
        viewHolder.binding.setSubject(subjects?.get(i))
        viewHolder.binding.executePendingBindings()

        // A null or empty url shows the default icon without starting a Glide load.
        if (subjects?.get(i)?.url.isNullOrEmpty())
                viewHolder.binding.imgIcon.setImageResource(R.drawable.ic_subject)
        else {
            // The url is passed through DateUtils.formatUrl before loading; ic_subject is shown
            // while loading and if the load fails.
            Glide.with(
                viewHolder.itemView
            ).load(
                subjects?.get(i)?.url?.let { DateUtils.formatUrl(it) }
            )
                .centerCrop()
                .placeholder(R.drawable.ic_subject)
                .error(R.drawable.ic_subject)
                .into(viewHolder.binding.imgIcon)
        }
        (viewHolder.binding.container.background.mutate() as GradientDrawable).setColor(Color.parseColor(subjects?.get(i)?.backgroundCode))
        // The index is fixed at bind time, and the listener looks up the subject when tapped.
        viewHolder.binding.container.setOnClickListener(SubjectClickListener(viewHolder,i))
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        return SubjectViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_item_home_subjects,
                viewGroup,
                false
            )
        )
    }

    inner class SubjectViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: SubjectItemBinding =
            DataBindingUtil.bind(itemView)!!
        /**
         * Lets SubjectClickListener reach the list and the listener from a holder alone.
         */
        val adapter = this@SubjectsAdapter
    }
}
