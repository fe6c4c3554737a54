/*
 * Renders one group of lectures as a section of a sectioned RecyclerView: a header with the
 * chapter name and formatted date, then one card per lecture. The constructor copies the group's
 * data and resolves sizes, colours and drawables from the context once. onBindItemViewHolder then
 * reads them through each holder's back-reference to the adapter. Each card gets an
 * attendance-coloured border, a mode badge and an action button styled by isActionLabel. The one
 * card whose absolute position matches the shared expandedPosition also shows a spinner or a
 * horizontal list of cached topic videos.
 */
package app.lecture.planner

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LectureItemBinding
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import unnamed.LectureItemClickListener
import app.module.planner.notes.TopicItem
import com.velvonor.main.data.model.classroom.LectureEntity
import com.resosir.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * context must be non-null, since init dereferences it with !! before resolving every resource.
 */
class LearnerLecturePlannerAdapter(
    displayData: LectureGroup, 
    actions: PlannerActions?,
    context: Context?
) : Section(
    SectionParameters.builder().apply {
        /**
         * Items and the header use separate layouts; Section inflates them and hands the views to
         * getItemViewHolder and getHeaderViewHolder.
         */
        itemResourceId(R.layout.recycler_item_lectures)
        headerResourceId(R.layout.recycler_item_lectures_header)
    }.build()
) {
    
    // The sizes, colours and drawables below are resolved once in init; drawables are copied per
    // bind.
    var expandedCardElevation: Float
    var enabledButtonBackground: Drawable?
    var offlineIndicatorBackground: Drawable?
    var liveIndicatorBackground: Drawable?
    private var lectureDate: String? = null
    // Non-null after init; used for the child layout manager and the badge strings.
    var context: Context? = null
    
    // Consulted for cached topic lists and URL opening; both paths skip when it is null and
    // otherwise cast it to LecturePlannerFragment.
    var actions: PlannerActions? = null
    private var chapterName: String? = null
    
    var lightTextColor: Int
    // Indexed by the section-relative item index, not the absolute adapter position.
    var lectures: ArrayList<LectureEntity>? = null
    var onlineIndicatorBackground: Drawable?
    var cardMargin: Int
    var disabledTextColor: Int
    var disabledButtonBackground: Drawable?
    var cardElevation: Float

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return LectureViewHolder(view)
    }

    // A group without a list yields zero items instead of failing.
    override fun getContentItemsTotal(): Int {
        return if (lectures == null) {
            0
        } else lectures!!.size
    }

    
    // i is the item index within this section and is used for every lectures lookup.
    // c.adapterPosition is the absolute position in the whole list and is what expandedPosition is
    // compared against.
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, i: Int) {
        if (holder is LectureViewHolder) {
            val c: LectureViewHolder = holder
            c.binding
                .setLecture(c.adapter.lectures?.get(i))
            c.binding.executePendingBindings()
            // A missing lecture or status becomes 4, which the when below maps to the future
            // colour like any value other than 1, 2 or 3.
            val lectureStatus: Int =
                c.adapter.lectures?.get(i)?.attendanceStatus ?: 4
            var strokeId: Int
            when (lectureStatus) {
                1 -> strokeId =
                    R.color.lecture_not_attended
                2 -> strokeId =
                    R.color.lecture_attended
                3 -> strokeId =
                    R.color.lecture_immediate
                else -> strokeId =
                    R.color.lecture_future
            }
            val lnrRoot: LinearLayout = c.binding.lnrLectureRoot
            // mutate() limits the stroke change to this view's background, so other views built
            // from the same drawable are not recoloured. The dimension is truncated to whole
            // pixels, e.g. 2.75 becomes 2.
            val strokWidth = lnrRoot.resources.getDimension(R.dimen.lecture_stroke)
            (c.binding.lnrLectureRoot.background.mutate() as GradientDrawable).setStroke(
                strokWidth.toInt(),
                ContextCompat.getColor(lnrRoot.context, strokeId)
            )
            // The root and the content text share one listener type, told apart by the first
            // argument: 0 for the root, 1 for the content text.
            c.binding.lnrLectureRoot.setOnClickListener(
                LectureItemClickListener(
                    0,
                    i,
                    c
                )
            )
            c.binding.txvLectureContent.setOnClickListener(
                LectureItemClickListener(
                    1,
                    i,
                    c
                )
            )
            // Expansion is keyed on the shared absolute position, so at most one row in the whole
            // list matches at a time.
            if (expandedPosition == c.adapterPosition) {
                c.binding.txvLectureContent.visibility = View.GONE
                c.binding.txvNoContent.visibility = View.GONE
                // While expandedLoading is set, the spinner takes the place of the video list
                // until the flag is cleared and the item is bound again.
                if (expandedLoading) {
                    c.binding.pbLectureContent.visibility = View.VISIBLE
                    c.binding.rcvVideos.visibility = View.GONE
                } else {
                    c.binding.pbLectureContent.visibility = View.GONE
                    var videos: List<TopicItem>? = null
                    if (c.adapter.actions != null) {
                        val topics: PlannerActions? = c.adapter.actions
                        val lectureId: String? = c.adapter.lectures?.get(i)?.id
                        // Videos come only from the view model's cache, keyed by lecture id;
                        // nothing is fetched during binding.
                        videos = (topics as LecturePlannerFragment).viewModel.getCachedToc(
                            lectureId
                        )
                    }
                    // A missing or empty cache entry shows the no-content text rather than an
                    // empty list.
                    if (videos == null || videos.isEmpty()) {
                        c.binding.txvNoContent.visibility = View.VISIBLE
                        c.binding.rcvVideos.visibility = View.GONE
                    } else {
                        c.binding.txvNoContent.visibility = View.GONE
                        c.binding.rcvVideos.visibility = View.VISIBLE
                        // Each bind of the expanded card builds a new child adapter and layout
                        // manager, passing the chapter id and this card's absolute position.
                        val childAdapter = ContentAdapter(
                            c.adapter.lectures?.get(i)?.chapterId,
                            c.adapterPosition,
                            c.adapter.actions
                        )
                        childAdapter.lectures = videos
                        val layoutManager: RecyclerView.LayoutManager =
                            LinearLayoutManager(
                                c.adapter.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        c.binding.rcvVideos.setLayoutManager(layoutManager)
                        c.binding.rcvVideos.setHasFixedSize(true)
                        c.binding.rcvVideos.setAdapter(childAdapter)
                    }
                }
                (c.binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    0
                (c.binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    0
                // The expanded card loses its side margins and is raised higher. The collapsed
                // branch restores both, so each branch must set every margin and elevation for
                // recycled holders to look right.
                c.binding.cardView
                    .setCardElevation(c.adapter.expandedCardElevation)
            } else {
                // Every view the expanded branch changes is reset here, because holders are reused
                // across positions.
                c.binding.txvLectureContent.visibility = View.VISIBLE
                c.binding.rcvVideos.visibility = View.GONE
                c.binding.pbLectureContent.visibility = View.GONE
                c.binding.txvNoContent.visibility = View.GONE
                (c.binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    c.adapter.cardMargin
                (c.binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    c.adapter.cardMargin
                c.binding.cardView
                    .setCardElevation(c.adapter.cardElevation)
            }
            // A missing mode defaults to 0 and shows the offline badge; any value other than 0, 1
            // or 2 hides the badge.
            val mode: Int = c.adapter.lectures?.get(i)?.mode ?: 0
            if (mode == 2) {
                c.binding.txvIdentifier.visibility = View.VISIBLE
                c.binding.txvIdentifier.text = c.adapter.context!!.getString(
                    R.string.lbl_lecture_live_class
                )
                c.binding.txvIdentifier.background =
                    copyOf(c.adapter.liveIndicatorBackground)
            } else if (mode == 1) {
                c.binding.txvIdentifier.visibility = View.VISIBLE
                c.binding.txvIdentifier.text =
                    c.adapter.context!!.getString(R.string.lbl_lecture_online)
                c.binding.txvIdentifier.background =
                    copyOf(c.adapter.onlineIndicatorBackground)
            } else if (mode == 0) {
                c.binding.txvIdentifier.visibility = View.VISIBLE
                c.binding.txvIdentifier.text =
                    c.adapter.context!!.getString(R.string.lbl_lecture_offline)
                c.binding.txvIdentifier.background =
                    copyOf(c.adapter.offlineIndicatorBackground)
            } else {
                c.binding.txvIdentifier.visibility = View.GONE
            }
            // The same label decides the button style here and, through the listener, whether a
            // tap opens the URL.
            val status: String? = c.adapter.lectures?.get(i)?.actionLabel
            if (c.adapter.isActionLabel(status)) {
                c.binding.txvLectureAction.setTextColor(c.adapter.lightTextColor)
                c.binding.txvLectureAction.background =
                    copyOf(c.adapter.enabledButtonBackground)
            } else {
                c.binding.txvLectureAction.setTextColor(c.adapter.disabledTextColor)
                c.binding.txvLectureAction.background =
                    copyOf(c.adapter.disabledButtonBackground)
            }
            // The listener is set even for disabled labels. LearnerLectureClickListener ignores clicks
            // whose label is not recognised.
            c.binding.txvLectureAction.setOnClickListener(
                LearnerLectureClickListener(
                    c,
                    status,
                    i
                )
            )
            // Only null or empty labels hide the button. A blank label such as three spaces stays
            // visible in the disabled style, because isActionLabel rejects it.
            if (status == null || status.isEmpty()) {
                c.binding.txvLectureAction.setVisibility(View.GONE)
            } else {
                c.binding.txvLectureAction.setText(status)
                c.binding.txvLectureAction.setVisibility(View.VISIBLE)
            }
        }
    }

    
    // Each header text is hidden when its value is empty, and both views are optional, so a header
    // layout without one of them still binds.
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val d = holder as HeaderViewHolder
        if (d.titleView != null) {
            val v = if (TextUtils.isEmpty(
                    d.adapter.chapterName
                )
            ) View.GONE else View.VISIBLE
            d.titleView!!.visibility = v
            if (v == View.VISIBLE) {
                d.titleView!!.text = d.adapter.chapterName
            }
        }
        if (d.dateView != null) {
            var v2 = View.GONE
            // lectureDate stays null when the group had no date, which keeps the date view hidden.
            if (!TextUtils.isEmpty(d.adapter.lectureDate)) {
                v2 = View.VISIBLE
                d.dateView!!.text = d.adapter.lectureDate
            }
            d.dateView!!.visibility = v2
        }
    }

    // Inner class, so each holder reaches the adapter's lectures, resources and actions through
    // adapter.
    inner class LectureViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        /**
         * The item layout must be a data-binding layout, since a null result from bind throws
         * here.
         */
        val binding: LectureItemBinding = DataBindingUtil.bind<LectureItemBinding>(view)!!
        val adapter: LearnerLecturePlannerAdapter
            get() = this@LearnerLecturePlannerAdapter
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        val titleView: TextView? = view.findViewById(R.id.txvChapterName)
        val dateView: TextView? = view.findViewById(R.id.txvLectureDate)
        val adapter: LearnerLecturePlannerAdapter
            get() = this@LearnerLecturePlannerAdapter
    }

    
    // Only "Join Class" and "View Recorded", in any letter case, count as actions. For example
    // "join class" is accepted, but " Join Class" with a leading space is not, since equals does
    // not trim.
    fun isActionLabel(label: String?): Boolean {
        return !(label == null || label.isBlank()) &&
                (label.equals("Join Class", true) || label.equals("View Recorded", true))
    }

    // Gives each view its own drawable instance built from the shared one.
    private fun copyOf(d: Drawable?): Drawable? {
        // Returns null for null, and falls back to the shared drawable itself when it has no
        // constant state.
        return d?.constantState?.newDrawable() ?: d
    }

    // The date is formatted once as two-digit day, short English month name and four-digit year;
    // English is fixed so month names do not follow the device language.
    init {
        this.lectures = displayData.lectures
        this.chapterName = displayData.chapterName
        val date = displayData.date
        if (date != null) {
            this.lectureDate = SimpleDateFormat(
                "dd MMM yyyy",
                Locale.ENGLISH
            ).format(
                date
            )
        }
        this.context = context
        this.actions = actions
        // Density converts dp to pixels. At a density of 2.0, cardMargin is 80 px, cardElevation 6
        // and expandedCardElevation 12.
        cardMargin = (context!!.resources.displayMetrics.density * 40).toInt()
        cardElevation =
            3 * context.resources.displayMetrics.density
        expandedCardElevation =
            6 * context.resources.displayMetrics.density
        // Colours are resolved once to int values, so binding does no resource lookups for them.
        lightTextColor = ContextCompat.getColor(
            context,
            R.color.text_grey_light
        )
        disabledTextColor = ContextCompat.getColor(
            context,
            R.color.text_grey_disble
        )
        enabledButtonBackground =
            ContextCompat.getDrawable(context, R.drawable.bg_btn_secondary_stroke)
        disabledButtonBackground = ContextCompat.getDrawable(
            context, R.drawable.bg_btn_secondary_stroke_disable
        )
        liveIndicatorBackground =
            ContextCompat.getDrawable(context, R.drawable.bg_indicator_red)
        onlineIndicatorBackground =
            ContextCompat.getDrawable(context, R.drawable.bg_indicator_green)
        offlineIndicatorBackground =
            ContextCompat.getDrawable(context, R.drawable.bg_indicator_blue)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    // Has no methods; callers cast it to LecturePlannerFragment to reach the view model and
    // activity.
    interface PlannerActions {
    }

    // An expandedPosition of -1 means no card is expanded.
    companion object {
        // Expanded card position and its loading flag, shared by all adapter instances
        var expandedPosition = -1
        var expandedLoading = false
    }
}
