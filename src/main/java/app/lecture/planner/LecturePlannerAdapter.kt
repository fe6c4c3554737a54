/*
 * Draws one dated group of lectures as a section of a sectioned RecyclerView: one header showing
 * the group's date, then one card per LectureEntity. The constructor copies the group's lectures,
 * formats its date once and resolves colours and drawables from the activity. Each bind gives a
 * row its own copy of those drawables. Each card shifts left or right depending on position,
 * colours its border by attendance status, labels its mode and styles an action button.
 * LectureClickListener uses the same isActionLabel rule to decide whether a tap opens the url.
 */
package app.lecture.planner

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.LectureItemBindingBase
import com.velvonor.main.data.model.classroom.LectureEntity
import com.resosir.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import java.text.SimpleDateFormat
import java.util.Locale

class LecturePlannerAdapter(
    lecturePlannerDisplayData: LectureGroup,
    var activity: BaseActivity
) :
    Section(
        SectionParameters.builder()
            .apply { itemResourceId(R.layout.recycler_item_lectures_faculty); headerResourceId(R.layout.recycler_item_lectures_header) }
            .build()
    ) {
    // Null counts as zero items. onBindItemViewHolder indexes the list directly, so it must still
    // hold as many items as getContentItemsTotal reported.
    var lectures: ArrayList<LectureEntity>? = null
    // Holds the group date formatted as dd MMM yyyy in English, or null when the group has no
    // date. A null or empty value hides the date in the header.
    private val formattedDate: String?
    private val blueIndicator: Drawable?
    private val greenIndicator: Drawable?
    private val redIndicator: Drawable?
    private val disabledActionBackground: Drawable?
    private val actionBackground: Drawable?
    private val disabledTextColor: Int
    private val lightTextColor: Int
    override fun getContentItemsTotal(): Int {
        return lectures?.size ?: 0
    }

    private fun getFormattedDate(): String? {
        return formattedDate
    }


    // Holders that are not LectureViewHolder are left as they are.
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if(holder is LectureViewHolder) {
            holder.binding.let {
                it.setLectureEntity(lectures?.get(i))
                it.executePendingBindings()
                // The time span is added to the title after a bar only when it exists. Otherwise
                // the title set by the binding stays.
                val start = lectures?.get(i)?.timeSpan
                if(start != null) {
                    it.titleText.text = "${lectures?.get(i)?.title} | $start"
                }

                // Delivered lectures show attendance, and all other lectures show batch strength.
                if(lectures?.get(i)?.isDelivered==true)
                    it.txvAttendanceOrBatch.text = "${"Attendance : "}${lectures?.get(i)?.batchAttendance}"
                else
                    it.txvAttendanceOrBatch.text = "${"Batch Strength : "}${lectures?.get(i)?.batchStrength}"


                // Margins are given in dp and converted to pixels with the screen density. For
                // example, at density 2.0 the 60, 80 and 20 dp values become 120, 160 and 40 px.
                val margin = (60 * it.cardView.resources.displayMetrics.density).toInt()
                val lp1 = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                val marginTwo = (80 * it.cardView.resources.displayMetrics.density).toInt()
                val marginThree = (20 * it.cardView.resources.displayMetrics.density).toInt()

                // alternate items are shifted to opposite sides
                val i1 = i % 2
                // Even positions get a right margin and odd positions a left margin, so the cards
                // zig-zag. New LayoutParams are set on every bind so a recycled card never keeps
                // the other side's margin.
                lp1.setMargins(if (i1 != 0) margin else 0, 0, if (i1 != 0) 0 else margin, 0)
                it.cardView.layoutParams = lp1

                val lp2 = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                // The important label sits 80 dp from the left on odd rows and 20 dp on even rows,
                // which follows the card's shift.
                lp2.setMargins(if (i1 != 0) marginTwo else marginThree, 0, 0, 0)
                it.importantLabelText.layoutParams = lp2

                // A missing status falls back to 4. Like any value other than 1 to 3, it uses the
                // future colour.
                val attendance = lectures?.get(i)?.attendanceStatus ?: 4

                // Statuses 3, 2 and 1 choose the immediate, attended and not-attended colours. The
                // background is then mutated so the stroke change stays on this row. It must be a
                // GradientDrawable, or the cast throws.
                @ColorRes val stroke = when (attendance) {
                    3 -> R.color.lecture_immediate
                    2 -> R.color.lecture_attended
                    1 -> R.color.lecture_not_attended
                    else -> R.color.lecture_future
                }

                // update stroke of current calendar item
                val strokeWidth = it.rltLectureRoot.resources.getDimension(R.dimen.lecture_stroke)

                (it.rltLectureRoot.background.mutate() as GradientDrawable).setStroke(
                    strokeWidth.toInt(),
                    ContextCompat.getColor(it.rltLectureRoot.context, stroke)
                )

                // A missing mode counts as 0, which shows the offline label. Modes 1 and 2 show
                // online and live class, and any other value hides the identifier.
                val mode = lectures?.get(i)?.mode ?: 0

                with(it.txvIdentifier) {
                    when (mode) {
                        0 -> {
                            visibility = View.VISIBLE
                            text = activity.getString(R.string.lbl_lecture_offline)
                            // newDrawable makes a separate instance from the shared constant
                            // state, so rows never share one background object.
                            background = blueIndicator?.constantState?.newDrawable()
                        }
                        1 -> {
                            visibility = View.VISIBLE
                            text = activity.getString(R.string.lbl_lecture_online)
                            background = greenIndicator?.constantState?.newDrawable()
                        }
                        2 -> {
                            visibility = View.VISIBLE
                            text = activity.getString(R.string.lbl_lecture_live_class)
                            background = redIndicator?.constantState?.newDrawable()
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }

                // The same isActionLabel check sets the button's look here and is repeated by
                // LectureClickListener at tap time.
                val actionLabel = lectures?.get(i)?.actionLabel
                // update title as per status
                it.txvLectureAction.apply {
                    // Check whether user can act according to actionLabel
                    if (actionLabel.isActionLabel())  {
                        setTextColor(lightTextColor)
                        background = actionBackground?.constantState?.newDrawable()
                    } else {
                        setTextColor(disabledTextColor)
                        background = disabledActionBackground?.constantState?.newDrawable()
                    }

                    // Attach click listener to action
                    setOnClickListener(LectureClickListener(holder, actionLabel, i))
                    // A null or empty label hides the button. A blank label is still shown, but
                    // with the disabled style.
                    if (actionLabel.isNullOrEmpty())
                        visibility = View.GONE
                    else {
                        text = actionLabel
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    // The chapter name is always hidden in this section. The date appears only when formatting
    // produced a non-empty string.
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as LectureHeaderViewHolder).run {
            chapterNameView?.visibility = View.GONE
            dateView?.run {
                visibility = if (TextUtils.isEmpty(getFormattedDate())) View.GONE else {
                    text = getFormattedDate()
                    View.VISIBLE
                }
            }
        }
    }

    // Called by the section library with a view inflated from the header layout given in
    // SectionParameters.
    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return LectureHeaderViewHolder(view)
    }

    // Called with a view inflated from the item layout, which must be a data-binding layout for
    // LectureViewHolder.
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return LectureViewHolder(view)
    }

    inner class LectureHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chapterNameView: TextView? = null
        var dateView: TextView? = null

        init {
            chapterNameView = itemView.findViewById(R.id.txvChapterName)
            dateView = itemView.findViewById(R.id.txvLectureDate)
        }
    }


    // True only for Join Class or View Recorded, with case ignored. For example, "join class"
    // matches, but " Join Class" with a leading space does not. Null or blank labels return false.
    fun String?.isActionLabel(): Boolean {
        if(this==null || this.isBlank())
            return false

        return (equals("Join Class", ignoreCase = true)
                || equals("View Recorded", ignoreCase = true))
    }



    // Kotlin runs initializers in the order they are declared. The vals declared above without
    // values get their single assignment here.
    init {
        lectures = lecturePlannerDisplayData.lectures
        formattedDate = lecturePlannerDisplayData.date?.let {
            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it)
        }

        // Colours and drawables are resolved once here; each row gets its own copy of a drawable.
        with(activity) {
            lightTextColor = ContextCompat.getColor(this, R.color.text_grey_light)
            disabledTextColor = ContextCompat.getColor(this, R.color.text_grey_disble)

            actionBackground =
                ContextCompat.getDrawable(this, R.drawable.bg_btn_secondary_stroke)
            disabledActionBackground =
                ContextCompat.getDrawable(this, R.drawable.bg_btn_secondary_stroke_disable)

            redIndicator = ContextCompat.getDrawable(this, R.drawable.bg_indicator_red)
            greenIndicator = ContextCompat.getDrawable(this, R.drawable.bg_indicator_green)
            blueIndicator = ContextCompat.getDrawable(this, R.drawable.bg_indicator_blue)
        }
    }

    inner class LectureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null for a view without a binding layout, and the !! makes
         * that fail when the holder is created.
         */
        val binding: LectureItemBindingBase = DataBindingUtil.bind(itemView)!!
        val adapter: LecturePlannerAdapter
            get() = this@LecturePlannerAdapter
    }
}
