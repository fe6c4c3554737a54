/*
 * Binds a flattened multi-level table of contents to RecyclerView rows, on top of
 * MultiLevelAdapter's expand/collapse handling. init must run first, because it stores the
 * context, density and the two background colors that binding and the drawable lookups use.
 * setItems then gives the node list to the base adapter and keeps that same list for binding. For
 * each row, onBindViewHolder sets the expand icon, label, content icon, check state, chapter
 * highlight, status dot and indent, and attaches click listeners that carry the row's node and
 * check state. The check state comes from tocType and the checked-id collections, and the public
 * selection and checked-id fields are read only at bind time.
 */
package app.module.planner.notes

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.assessment.solvedexample.NotesCallback
import app.databinding.ItemTocBinding
import app.faculty.release.ReleaseCheckState
import com.multilevelview.MultiLevelAdapter
import com.multilevelview.models.RecyclerViewItem
import com.resosir.R

/**
 * Adapter for the tree-structured Table of Contents.
 *
 * Handles release/check status, content type icons, expand/collapse icons
 * and highlighting of the selected item.
 */
class TocAdapter() : MultiLevelAdapter() {

    /**
     * Set when the adapter is attached to a RecyclerView and null before that.
     */
    var recyclerView: RecyclerView? = null
    var listener: NotesCallback? = null
    private var context: Context? = null
    /**
     * Pixels per dp, taken in init; while it is 0, every row gets a zero indent.
     */
    private var density: Float = 0f
    /**
     * 1 turns on check boxes for content rows and 2 for display rows at levels 2 and 3; any other
     * value or null shows none.
     */
    private var tocType: Int? = null
    private var transparentColor: Int = 0
    private var selectedColor: Int = 0
    /**
     * Compared with each row's chapterId to paint the highlight, and with level-1 ids to bold the
     * label.
     */
    var selectedId: String? = null
    var selectedPosition: Int = 0
    /**
     * Keyed by a content row's refId; each list holds the content ids that show as checked when
     * tocType is 1.
     */
    var checkedIdsByTopic: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * Ids of display rows that show as checked when tocType is 2.
     */
    var checkedIds: ArrayList<String> = ArrayList()
    /**
     * The list last passed to setItems, read by getItemCount and onBindViewHolder; it is null
     * until then, so the count is 0.
     */
    private var items: List<RecyclerViewItem>? = null

    /**
     * Configure the adapter's context and callback.
     *
     * @param context The hosting context.
     * @param listener The notes callback.
     * @param tocType The type of TOC; decides which items show a check state.
     */
    fun init(
        context: Context?,
        listener: NotesCallback?,
        tocType: Int?,
    ) {
        this.context = context
        this.listener = listener
        val displayMetrics = context?.resources?.displayMetrics
        density = displayMetrics?.density ?: 0f
        this.tocType = tocType
        // context must be non-null here or the !! throws, so the adapter needs a real context
        // before any row is bound or any status drawable is looked up.
        this.selectedColor = ContextCompat.getColor(context!!, R.color.selected_toc_highLight)
        this.transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
    ) {
        if (viewHolder is ItemViewHolder) {
            val binding = viewHolder.binding
            val tocItem = items?.get(position)

            // The view type drives both the expand icon (0 gets the chapter icons) and the left
            // indent set at the end of the bind.
            val viewType = getItemViewType(position)

            // Expand/collapse icon visibility and type
            if (tocItem != null && tocItem.hasChildren()) {
                // hasChildren alone is not enough, so a node with a null or empty children list
                // keeps the icon INVISIBLE. INVISIBLE, unlike GONE, keeps the icon's space, so
                // labels stay aligned.
                if ((tocItem.children?.size ?: 0) > 0) {
                    // A node with children must have a non-null isExpanded, or the !! throws.
                    setExpandIcon(binding.imgExpand, tocItem.isExpanded!!, viewType)
                    binding.imgExpand.visibility = View.VISIBLE
                } else {
                    binding.imgExpand.visibility = View.INVISIBLE
                }
            } else {
                binding.imgExpand.visibility = View.INVISIBLE
            }

            // Default values
            var chapterId: String? = ""
            var statusColor: String? = null
            var releaseStatus = ReleaseCheckState.NONE
            // Rows are recycled, so the bold typeface left by a previously selected row must be
            // reset before the branches decide again.
            binding.txvTocName.setTypeface(null, Typeface.NORMAL)

            when (tocItem) {
                is DisplayItem -> {
                    chapterId = tocItem.chapterId
                    binding.imgContentType.visibility = View.GONE
                    binding.txvTocName.text = tocItem.label
                    // With tocType 2, only levels 2 and 3 show a check box. A locked item shows as
                    // checked-disabled. Otherwise the box is checked when its id is in
                    // checkedIds.
                    if (tocType == 2) {
                        releaseStatus =
                            when (tocItem.level) {
                                2,
                                3,
                                -> {
                                    if (tocItem.isDelivered == true) {
                                        ReleaseCheckState.CHECK_DISABLE
                                    } else if (checkedIds.contains(tocItem.id)) {
                                        ReleaseCheckState.CHECK_ENABLE
                                    } else {
                                        ReleaseCheckState.UNCHECK_ENABLE
                                    }
                                }

                                else -> ReleaseCheckState.NONE
                            }
                    }

                    // Only a level-1 row whose own id equals selectedId is bold; other rows of the
                    // same chapter get just the background highlight.
                    if (tocItem.level == 1 && tocItem.id.equals(selectedId)) {
                        binding.txvTocName.setTypeface(null, Typeface.BOLD)
                    }
                    // The status color string is carried in statusColor. A non-null value shows the
                    // indicator dot.
                    statusColor = tocItem.statusColor
                }

                is TopicItem -> {
                    chapterId = tocItem.chapterId
                    binding.imgContentType.visibility = View.VISIBLE
                    binding.imgContentType.setImageResource(getContentIcon(tocItem.contentSubtype))
                    binding.txvTocName.text = tocItem.description

                    // With tocType 1, content items show a check box. Enabled items show as
                    // checked-disabled. Otherwise the item is checked only if its content id is in the
                    // list stored under its refId.
                    if (tocType == 1) {
                        releaseStatus =
                            if (tocItem.isReleased == true) {
                                ReleaseCheckState.CHECK_DISABLE
                            } else if (checkedIdsByTopic.containsKey(tocItem.refId)) {
                                val checkList = checkedIdsByTopic[tocItem.refId]
                                // A refId that is in the map but whose list is null, or lacks this
                                // contentId, also falls to unchecked.
                                if (checkList?.contains(tocItem.contentId) == true) {
                                    ReleaseCheckState.CHECK_ENABLE
                                } else {
                                    ReleaseCheckState.UNCHECK_ENABLE
                                }
                            } else {
                                ReleaseCheckState.UNCHECK_ENABLE
                            }
                    }
                }

                else -> {
                    // An unknown or null node keeps chapterId "" and releaseStatus NONE, so it is
                    // never highlighted and shows no check box.
                    binding.imgContentType.visibility = View.GONE
                    binding.txvTocName.text = ""
                }
            }

            // Highlight selected item
            if (chapterId.isNullOrEmpty() || chapterId != selectedId) {
                // With selectedId "c7", every row whose chapterId is "c7" gets selectedColor.
                // TocBuilder puts the chapter's id on the chapter, its topics, its sections and
                // its content rows, so the whole chapter subtree lights up. An empty chapterId
                // never matches.
                binding.tocLayout.setBackgroundColor(transparentColor)
            } else {
                binding.tocLayout.setBackgroundColor(selectedColor)
            }

            // Status indicator color
            if (statusColor != null) {
                binding.imgStatusIndicator.visibility = View.VISIBLE
                // mutate gives this row's background its own drawable state, so setting the color
                // does not tint other rows that share the same background resource. The background
                // must be a GradientDrawable, or the cast throws.
                val drawable = binding.imgStatusIndicator.background.mutate() as GradientDrawable
                // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException on a string it cannot parse.
                drawable.setColor(
                    android.graphics.Color.parseColor(
                        statusColor,
                    ),
                )
            } else {
                binding.imgStatusIndicator.visibility = View.GONE
            }

            // The listener is rebuilt on every bind so it holds this row's current node, not one
            // left from a recycled binding.
            binding.lnrTocRoot.setOnClickListener(TopicClickListener(viewHolder, tocItem))

            // The check state is captured as computed in this bind, so later changes to checkedIds
            // or checkedIdsByTopic reach the listener only after the row is rebound.
            binding.imgReleaseStatus.setOnClickListener(
                ChecklistClickListener(
                    viewHolder,
                    releaseStatus,
                    tocItem,
                ),
            )

            if (releaseStatus != ReleaseCheckState.NONE) {
                binding.imgReleaseStatus.visibility = View.VISIBLE
                binding.imgReleaseStatus.setImageDrawable(getStatusDrawable(releaseStatus))
            } else {
                binding.imgReleaseStatus.visibility = View.GONE
            }

            val params = binding.lnrClickable.layoutParams as ViewGroup.MarginLayoutParams
            // The indent is 20 dp per view type, rounded to pixels: view type 2 at density 2.0
            // gives 2 * 20 * 2.0 + 0.5 = 80.5, stored as 80.
            params.leftMargin = (viewType * 20 * density + 0.5f).toInt()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Every view type inflates the same layout; depth changes only the indent and icons set
        // while binding. attachToRoot is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_toc, parent, false)
        return ItemViewHolder(view)
    }

    private fun getStatusDrawable(status: ReleaseCheckState): Drawable? =
        when (status) {
            // Drawables are looked up through context, so init must have run. NONE returns null,
            // but that row's image is GONE anyway.
            ReleaseCheckState.CHECK_DISABLE -> AppCompatResources.getDrawable(context!!, R.drawable.ic_checked_grey)
            ReleaseCheckState.UNCHECK_ENABLE -> AppCompatResources.getDrawable(context!!, R.drawable.ic_unchecked)
            ReleaseCheckState.CHECK_ENABLE -> AppCompatResources.getDrawable(context!!, R.drawable.ic_checked_green)
            else -> null
        }

    /**
     * Map content type ID to its icon resource.
     */
    private fun getContentIcon(type: Int?): Int =
        when (type) {
            // Subtype 4, null and any other value fall back to the notes icon.
            1 -> R.drawable.ic_content_exercise
            2 -> R.drawable.ic_content_dpp
            3 -> R.drawable.ic_content_solved_examples
            5 -> R.drawable.ic_content_video
            else -> R.drawable.ic_content_notes
        }

    /**
     * Choose expand/collapse icon based on item depth and state.
     */
    private fun setExpandIcon(
        view: ImageView,
        isExpanded: Boolean,
        level: Int,
    ) {
        val resId =
            when {
                // Depth-0 rows get chapter-style icons, and every deeper row gets the arrow pair.
                level == 0 && isExpanded -> R.drawable.ic_chapter_expanded
                level == 0 -> R.drawable.ic_chapter_collapsed
                isExpanded -> R.drawable.ic_toc_arrow_expanded
                else -> R.drawable.ic_toc_arrow_collapsed
            }
        view.setImageResource(resId)
    }

    inner class ItemViewHolder(
        viewItem: View,
    ) : ViewHolder(viewItem) {
        /**
         * bind returns null when the inflated layout is not a data binding layout, so the !!
         * throws for such a layout.
         */
        val binding: ItemTocBinding = DataBindingUtil.bind(itemView)!!
        val adapter: TocAdapter
            get() = this@TocAdapter
    }

    fun setItems(items: List<RecyclerViewItem>?) {
        // Keep the base adapter's node list in sync: items is that list itself, so the rows the
        // recycler view opens or closes show here too (a null list shows none).
        setRecyclerViewItemList(items)
        this.items = recyclerViewItemList
        // Rebinds every row, so selection and checked ids set before setItems show at once.
        notifyDataSetChanged()
    }
}
