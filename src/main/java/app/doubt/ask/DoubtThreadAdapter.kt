/*
 * Shows a thread of forum posts in a RecyclerView, using one row layout for posts whose user
 * namePairId matches the id given at construction and another for all other posts. Items build up
 * through appendDoubts, which creates the list on first use and then redraws every row.
 * onCreateViewHolder inflates the layout for the chosen view type, and onBindViewHolder fills it
 * from the data binding. Binding also shows or hides the image preview, loads it with Glide, picks
 * which description view is visible, and attaches a listener that opens the image viewer through
 * the adapter's activity.
 */
package app.doubt.ask

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DoubtForumBindingBase
import app.databinding.DoubtItemBindingBase
import app.module.util.DateUtils
import com.bumptech.glide.Glide
import com.velvonor.main.data.model.doubt.DoubtForumData
import com.resosir.R

/**
 * activity is read by the image click listeners at click time, so setting it to null later turns
 * image taps into no-ops; userSelfId is compared against each item's namePairId.
 */
class DoubtThreadAdapter(var activity: Activity?, private val userSelfId: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val SELF_VIEW_TYPE = 1
    private val OTHERS_VIEW_TYPE = 2

    /**
     * Stays null until appendDoubts runs or another class assigns it; getItemCount reports 0 while
     * it is null.
     */
    var doubts: ArrayList<DoubtForumData>? = null

    /**
     * Adds to the end without replacing or de-duplicating, so passing the same page twice shows
     * its items twice.
     */
    fun appendDoubts(doubts: List<DoubtForumData>) {
        if(this.doubts == null) {
            this.doubts = ArrayList()
        }
        this.doubts?.addAll(doubts)
        // Every row is rebound, not just the appended range.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return doubts?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val name = doubts?.get(position)?.user?.namePairId
        // Null-safe comparison: a missing id only matches a missing self id
        return if(name.equals(userSelfId)) SELF_VIEW_TYPE else OTHERS_VIEW_TYPE
    }

    /**
     * The view type is computed again here instead of read from the holder, so the cast below
     * holds only if the item's namePairId has not changed since the holder was created.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            SELF_VIEW_TYPE -> {
                val selfViewHolder = viewHolder as SelfDoubtViewHolder
                selfViewHolder.binding.setDoubt(doubts?.get(position))
                selfViewHolder.binding.executePendingBindings()
                val mediaUrl = doubts?.get(position)?.media
                // formatUrl runs only for a non-null media value, so imgUrl is null when there is
                // no media.
                val imgUrl = mediaUrl?.let { DateUtils.formatUrl(it) }
                // load records whether a preview is shown, and the description block below depends
                // on it.
                val load = if (mediaUrl.isNullOrEmpty()) {
                    selfViewHolder.binding.imgMediaPreview.visibility = View.GONE
                    false
                } else {
                    selfViewHolder.binding.imgMediaPreview.visibility = View.VISIBLE
                    Glide.with(selfViewHolder.itemView)
                        .load(imgUrl)
                        .centerCrop()
                        .placeholder(R.drawable.ic_default)
                        .error(R.drawable.ic_error_image)
                        .into(selfViewHolder.binding.imgMediaPreview)
                    true
                }
                // With no description, both text views are hidden. With a description and an
                // image, only descriptionTextSecondary is shown. With a description and no image,
                // only descriptionText is shown.
                if (doubts?.get(position)?.description.isNullOrEmpty()) {
                    selfViewHolder.binding.descriptionText.visibility = View.GONE
                    selfViewHolder.binding.descriptionTextSecondary.visibility = View.GONE
                } else {
                    if (load) {
                        selfViewHolder.binding.descriptionText.visibility = View.GONE
                        selfViewHolder.binding.descriptionTextSecondary.visibility = View.VISIBLE
                    } else {
                        selfViewHolder.binding.descriptionText.visibility = View.VISIBLE
                        selfViewHolder.binding.descriptionTextSecondary.visibility = View.GONE
                    }
                }
                // A new listener is set on every bind, replacing the one from the holder's earlier
                // item. When media is empty the preview is GONE, so the null imgUrl it carries
                // cannot be tapped.
                selfViewHolder.binding.imgMediaPreview.setOnClickListener(
                    SelfImageClickListener(
                        this,
                        imgUrl
                    )
                )
            }
            // Follows the same image and description rules as the self branch, but with the other
            // layout's binding (txvDescription without an image, txvQuestion with one).
            OTHERS_VIEW_TYPE -> {
                val otherViewHolder = viewHolder as OthersDoubtViewHolder
                otherViewHolder.binding.setDoubtForum(doubts?.get(position))
                otherViewHolder.binding.executePendingBindings()
                val mediaUrl = doubts?.get(position)?.media
                val imgUrl = mediaUrl?.let { DateUtils.formatUrl(it) }
                val load = if (mediaUrl.isNullOrEmpty()) {
                    otherViewHolder.binding.imgMediaPreview.visibility = View.GONE
                    false
                } else {
                    otherViewHolder.binding.imgMediaPreview.visibility = View.VISIBLE
                    Glide.with(otherViewHolder.itemView)
                        .load(imgUrl)
                        .centerCrop()
                        .placeholder(R.drawable.ic_default)
                        .error(R.drawable.ic_error_image)
                        .into(otherViewHolder.binding.imgMediaPreview)
                    true
                }
                if (doubts?.get(position)?.description.isNullOrEmpty()) {
                    otherViewHolder.binding.txvDescription.visibility = View.GONE
                    otherViewHolder.binding.txvQuestion.visibility = View.GONE
                } else {
                    if (load) {
                        otherViewHolder.binding.txvDescription.visibility = View.GONE
                        otherViewHolder.binding.txvQuestion.visibility = View.VISIBLE
                    } else {
                        otherViewHolder.binding.txvDescription.visibility = View.VISIBLE
                        otherViewHolder.binding.txvQuestion.visibility = View.GONE
                    }
                }
                otherViewHolder.binding.imgMediaPreview.setOnClickListener(
                    OthersImageClickListener(
                        this,
                        imgUrl
                    )
                )
            }
        }
    }

    /**
     * Any view type other than SELF_VIEW_TYPE gets the others layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            SELF_VIEW_TYPE -> {
                val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as (LayoutInflater)
                val view = layoutInflater.inflate(R.layout.recycler_item_doubt_thread_self, parent, false)
                SelfDoubtViewHolder(view)
            }
            else -> {
                val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as (LayoutInflater)
                val view = layoutInflater.inflate(R.layout.recycler_item_doubt_thread_others, parent, false)
                OthersDoubtViewHolder(view)
            }
        }
    }

    inner class SelfDoubtViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the inflated layout is not a data binding layout.
         */
        val binding = DataBindingUtil.bind<DoubtItemBindingBase>(itemView)!!
    }

    inner class OthersDoubtViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<DoubtForumBindingBase>(itemView)!!
    }
}
