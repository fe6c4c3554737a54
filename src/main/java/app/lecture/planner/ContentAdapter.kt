/*
 * Shows a list of TopicItem rows in a RecyclerView and picks each row's icon from its
 * contentSubtype. The topic list, the PlannerActions receiver and the chapter id are public,
 * mutable fields. When a row is tapped, ContentClickListener reads these fields back through
 * ContentViewHolder.adapter, so they need to be set before any tap is handled.
 */
package app.lecture.planner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemLectureVideosBinding
import app.module.planner.notes.TopicItem
import com.resosir.R

class ContentAdapter(
    chapterId: Int?,
    subjectId: Int?,
    activity: LearnerLecturePlannerAdapter.PlannerActions?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null counts as an empty list. onBindViewHolder indexes this list by position, so it must
     * hold as many items as getItemCount last reported.
     */
    var lectures: List<TopicItem>? = null

    var activity:  LearnerLecturePlannerAdapter.PlannerActions? = null

    var chapterId: Int? = null

    /**
     * The fields start as null. Without this copy, ContentClickListener would find no receiver and
     * would do nothing on tap.
     */
    init {
        this.activity = activity
        this.chapterId = chapterId
    }

    override fun getItemCount(): Int {
        return lectures?.size?:0
    }

    /**
     * Maps TopicItem.contentSubtype to an icon: 1 exercise, 2 dpp, 3 solved examples, 5 video. Null and any
     * other value use the notes icon.
     */
    @DrawableRes private fun getContentIcon(topic:Int?) : Int{
        when (topic) {
            1 -> {
                return R.drawable.ic_content_exercise
            }
            3 -> {
                return R.drawable.ic_content_solved_examples
            }
            5 -> {
                return R.drawable.ic_content_video
            }
            2 -> {
                return R.drawable.ic_content_dpp
            }
            else -> return R.drawable.ic_content_notes
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ContentViewHolder).binding.let {
            // executePendingBindings applies the topic straight away instead of on the next frame,
            // so the bound row is complete before the icon is set by hand below.
            it.setTopic(lectures?.get(position))
            it.executePendingBindings()
            val topic = lectures?.get(position)?.contentSubtype
            // For example, contentSubtype 5 gives the video icon, and a null topic or subtype
            // gives the notes icon.
            it.imgContentType.setImageResource(getContentIcon(topic))

            // Each bind creates a new listener that holds this position, so a recycled row always
            // gets a listener for its current position.
            it.contentRoot.setOnClickListener(
                ContentClickListener(
                    viewHolder,
                    position
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_item_lecture_videos,
                parent,
                false
            )
        )
    }

    inner class ContentViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        /**
         * DataBindingUtil.bind returns null when the view has no data-binding layout, and the !!
         * turns that into an exception when the holder is created.
         */
        val binding: RecyclerItemLectureVideosBinding = DataBindingUtil.bind(itemView)!!
        /**
         * Gives the click listener the adapter's current lectures, activity and chapterId.
         */
        val adapter: ContentAdapter
            get() = this@ContentAdapter
    }

}
