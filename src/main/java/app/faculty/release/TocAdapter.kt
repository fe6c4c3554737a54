/*
 * Binds a flattened multi-level tree of topics and exercise questions to indented rows of a
 * RecyclerView. Each row's view type is its tree level, which picks the expand icon and sets the
 * left indent. Exercise questions also get a check icon whose state comes from checkedIds. context
 * and density must be set before rows are bound, since drawables and indentation depend on them,
 * and items supplies the rows in display order.
 */
package app.faculty.release

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTocBinding
import app.callback.ItemToggleListener
import app.callback.Marker
import app.faculty2.ExerciseQuestion
import com.multilevelview.MultiLevelAdapter
import com.multilevelview.models.RecyclerViewItem as FlattenItem
import app.module.planner.notes.TopicItem
import app.widget.HtmlImageGetter
import com.resosir.R
import kotlin.jvm.internal.Ref

class TocAdapter : MultiLevelAdapter() {
  internal var itemClickListener: ItemToggleListener? = null
  internal var expandClickListener: Marker? = null
  /**
   * Rows in display order; null is treated as an empty list.
   */
  var items: List<FlattenItem>? = null
  var recyclerView: RecyclerView? = null
  var context: Context? = null
  var density: Float = 0.toFloat()
  /**
   * Question ids shown with the green checked icon.
   */
  var checkedIds = ArrayList<String>()

  /**
   * NONE and any other unlisted state yield no drawable, and each drawable lookup needs context to
   * be set.
   */
  fun getStatusDrawable(state: ReleaseCheckState): Drawable? = when (state) {
    ReleaseCheckState.CHECK_DISABLE -> AppCompatResources.getDrawable(context!!, R.drawable.ic_checked_grey)
    ReleaseCheckState.UNCHECK_ENABLE -> AppCompatResources.getDrawable(context!!, R.drawable.ic_unchecked)
    ReleaseCheckState.CHECK_ENABLE -> AppCompatResources.getDrawable(context!!, R.drawable.ic_checked_green)
    else -> null
  }

  override fun getItemCount(): Int {
    return if (items == null) 0 else items!!.size
  }

  // The view type of a row is its tree level.
  override fun getItemViewType(position: Int): Int = items?.get(position)?.level ?: 0

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    if (viewHolder is TocViewHolder) {
      val item: FlattenItem? = items?.get(position)
      val level = getItemViewType(position)
      // Level 1 rows have no expand icon; every other level needs a non-null item, since
      // isExpanded is asserted.
      if (level != 1) {
        viewHolder.binding.imgExpand.visibility = View.VISIBLE
        updateExpandIcon(viewHolder.binding.imgExpand, item?.isExpanded!!, level)
      } else {
        viewHolder.binding.imgExpand.visibility = View.GONE
      }
      // Held in a shared reference so the check click listener sees the state
      val tocItemState = Ref.ObjectRef<ReleaseCheckState>()
      // Stays NONE for topics and unknown items, which hides the check icon below.
      tocItemState.element = ReleaseCheckState.NONE
      when (item) {
        is TopicItem -> {
          viewHolder.binding.imgContentType.visibility = View.GONE
          viewHolder.binding.txvTocName.text = item.description
        }
        is ExerciseQuestion -> {
          viewHolder.binding.imgContentType.visibility = View.GONE
          viewHolder.binding.txvTocName.text = HtmlCompat.fromHtml(
              item.sectionName + ". " + item.questionText, 0,
              HtmlImageGetter(viewHolder.binding.txvTocName, context), null)
          // A question listed in checkedIds shows the enabled green icon, and any other question
          // shows the enabled unchecked one.
          tocItemState.element = if (checkedIds.contains(item.questionId)) {
            ReleaseCheckState.CHECK_ENABLE
          } else {
            ReleaseCheckState.UNCHECK_ENABLE
          }
        }
        else -> {
          viewHolder.binding.imgContentType.visibility = View.GONE
          viewHolder.binding.txvTocName.text = ""
        }
      }
      viewHolder.binding.lnrTocRoot.setOnClickListener(ExerciseItemClickListener(viewHolder, item, position))
      viewHolder.binding.imgReleaseStatus.setOnClickListener(ExerciseCheckClickListener(viewHolder, tocItemState, item))
      if (tocItemState.element != ReleaseCheckState.NONE) {
        viewHolder.binding.imgReleaseStatus.setImageDrawable(getStatusDrawable(tocItemState.element))
        viewHolder.binding.imgReleaseStatus.visibility = View.VISIBLE
      } else {
        viewHolder.binding.imgReleaseStatus.visibility = View.GONE
      }
      // Indent is 20 dp per level rounded to pixels: level 2 at density 3.0 gives 2 * 20 * 3 + 0.5
      // = 120.5, truncated to 120, and level 0 gives 0.
      val margin = (getItemViewType(position) * 20 * density + 0.5f).toInt()
      val marginParams = viewHolder.binding.lnrClickable.layoutParams as ViewGroup.MarginLayoutParams
      marginParams.leftMargin = margin
    }
  }

  /**
   * Every level uses the same layout; levels differ only in how onBindViewHolder fills it.
   */
  override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
        R.layout.recycler_item_toc,
        parent,
        false
    )
    return TocViewHolder(view)
  }

  /**
   * Level 0 rows use the chapter icons and deeper levels the arrow icons, each in its expanded or
   * collapsed form.
   */
  fun updateExpandIcon(imageView: ImageView, expanded: Boolean, viewType: Int) {
    imageView.setImageResource(when {
      viewType == 0 && expanded -> R.drawable.ic_chapter_expanded
      viewType == 0 && !expanded -> R.drawable.ic_chapter_collapsed
      expanded -> R.drawable.ic_toc_arrow_expanded
      else -> R.drawable.ic_toc_arrow_collapsed
    })
  }

  inner class TocViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
    /**
     * The !! means the row layout must be a data binding layout, or creation throws.
     */
    val binding: ItemTocBinding = DataBindingUtil.bind<ItemTocBinding>(itemView)!!
    val adapter: TocAdapter
      get() = this@TocAdapter
  }
}
