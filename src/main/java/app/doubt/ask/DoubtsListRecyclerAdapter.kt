/*
 * Binds doubts to list rows through data binding, then styles each row by hand. Items flagged
 * isNew get a label, attached media adds a camera icon, and a missing description shows a
 * placeholder title. Taps go through DoubtItemClickListener to listener. Rows are only ever
 * appended by addDoubts, and clearNewIndicator rebinds one row after clearing its flag.
 */
package app.doubt.ask

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DoubtForumItemBinding
import com.velvonor.main.data.model.doubt.DoubtForumData
import com.resosir.R

class DoubtsListRecyclerAdapter(private val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first addDoubts; getItemCount reports 0 until then.
     */
    var doubts: ArrayList<DoubtForumData>? = null

    /**
     * Resolved once at construction, which requires a non-null activity.
     */
    private val lightGreyColor: Int = ContextCompat.getColor(activity!!, R.color.text_grey_light)
    private val greyColor: Int = ContextCompat.getColor(activity!!, R.color.text_grey)

    var listener: DoubtItemListener? = null


    /**
     * Appends without notifying the RecyclerView, so the caller must notify it before the new rows
     * appear.
     */
    fun addDoubts(list: List<DoubtForumData>) {
        if (this.doubts == null) {
            this.doubts = arrayListOf()
        }
        this.doubts?.addAll(list)
    }

    override fun getItemCount(): Int {
        return doubts?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val doubtHolder = viewHolder as DoubtViewHolder
        doubtHolder.binding.setDoubtForum(doubts?.get(position))
        // Applies the bound values now, before the manual changes below are made to the same row's
        // views.
        doubtHolder.binding.executePendingBindings()
        // A new listener on each bind keeps the captured position in step with the row being
        // shown.
        doubtHolder.binding.rootLayout.setOnClickListener(DoubtItemClickListener(this, position))
        val data = doubts?.get(position)
        data?.apply {
            // A blank title hides the subtitle, so only new items show it.
            var title: String? = ""
            if (isNew == true) {
                title = activity?.getString(R.string.lbl_doubt_new)
                doubtHolder.binding.subtitleText.background = ContextCompat.getDrawable(activity!!, R.drawable.bg_doubt_new)
            }
            doubtHolder.binding.subtitleText.text = title
            doubtHolder.binding.subtitleText.visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
            // Media adds a camera icon at the start of the title; the right arrow is set in both
            // cases.
            if (!media.isNullOrEmpty()) {
                doubtHolder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_doubt_camera_wrapper,
                    0,
                    R.drawable.ic_arrow_right,
                    0
                )
            } else {
                doubtHolder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
            }
            // Without a description, the title shows a placeholder label in the lighter grey.
            if (!description.isNullOrEmpty()) {
                doubtHolder.binding.titleText.setTextColor(greyColor)
                doubtHolder.binding.titleText.text = description
            } else {
                doubtHolder.binding.titleText.setTextColor(lightGreyColor)
                doubtHolder.binding.titleText.text = activity?.getString(R.string.lbl_doubt_image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return DoubtViewHolder(inflater.inflate(R.layout.recycler_item_doubt_list, parent, false))
    }

    fun clearNewIndicator(position: Int) {
        this.doubts?.let {
            // Example: with 3 items, position 2 is cleared and rebound, while position 3 is
            // ignored.
            if (it.size > position) {
                it[position]?.isNew = false
                notifyItemChanged(position)
            }
        }
    }

    fun setClickListener(listener: DoubtItemListener) {
        this.listener = listener
    }

    inner class DoubtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if bind returns null for the item view.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as DoubtForumItemBinding
    }
}
