/*
 * RecyclerView adapter for the faculty lecture list: each row is filled through data binding, then
 * given a mode badge and an action button whose look depends on its label. Colours and drawables
 * are loaded once in init and reused for every bind. Taps on the action button go to
 * LectureJoinClickListener. It reads the adapter's activity and list through the holder and calls
 * canJoinLecture again before opening the lecture URL.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FacultyLecturesBaseBinding
import com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard
import com.resosir.R

class FacultyLecturesAdapter(activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public so LectureJoinClickListener can reach it. Binding a row whose mode is 0, 1 or 2 reads
     * badge strings from it, so it must be non-null then.
     */
    var activity: Activity? = null
    private var lightGreyTextColor: Int = 0
    private var disabledTextColor: Int = 0
    private var secondaryStrokeBackground: Drawable? = null
    private var disabledStrokeBackground: Drawable? = null
    private var redIndicator : Drawable? = null
    private var greenIndicator : Drawable? = null
    private var blueIndicator : Drawable? = null
    var lectures: List<FacultyLecturesDashboard>? = null

    /**
     * Colours and drawables are resolved once; each row gets its own copy of a drawable. With a
     * null activity they stay 0 or null.
     */
    init {
        this.activity = activity
        activity?.apply {
            lightGreyTextColor = ContextCompat.getColor(this, R.color.text_grey_light)
            disabledTextColor = ContextCompat.getColor(this, R.color.text_grey_disble)
            secondaryStrokeBackground = ContextCompat.getDrawable(this, R.drawable.bg_btn_secondary_stroke)
            disabledStrokeBackground = ContextCompat.getDrawable(this, R.drawable.bg_btn_secondary_stroke_disable)
            redIndicator = ContextCompat.getDrawable(this, R.drawable.bg_indicator_red)
            greenIndicator = ContextCompat.getDrawable(this, R.drawable.bg_indicator_green)
            blueIndicator = ContextCompat.getDrawable(this, R.drawable.bg_indicator_blue)
        }
    }

    override fun getItemCount(): Int {
        return if (lectures != null) lectures?.size!! else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: LectureViewHolder = holder as LectureViewHolder
        val itemBinding = viewHolder.binding

        itemBinding.setDashboard(lectures?.get(position))
        itemBinding.executePendingBindings()
        itemBinding.txvAttendanceOrBatch.text = lectures?.get(position)?.getDisplaySubtitle()

        //For Interactivity Type Identifiers
        when (lectures?.get(position)?.mode ?: 0) {

            // A null item or mode falls back to 0 and shows the offline badge, and any mode
            // outside 0 to 2 hides the badge.
            2 -> {
                itemBinding.txvIdentifier.apply {
                    visibility = View.VISIBLE
                    text = activity!!.getString(R.string.lbl_lecture_live_class)
                    background = redIndicator?.constantState?.newDrawable()
                }
            }

            1 -> {
                itemBinding.txvIdentifier.apply {
                    visibility = View.VISIBLE
                    text = activity!!.getString(R.string.lbl_lecture_online)
                    background = greenIndicator?.constantState?.newDrawable()
                }
            }

            0 -> {
                itemBinding.txvIdentifier.apply {
                    visibility = View.VISIBLE
                    text = activity!!.getString(R.string.lbl_lecture_offline)
                    background = blueIndicator?.constantState?.newDrawable()
                }
            }

            else -> {
                itemBinding.txvIdentifier.visibility = View.GONE
            }
        }

        // subjectId holds the lecture's action label. The label alone decides the button's text,
        // whether it looks active or disabled, and whether it appears.
        val subjectId = lectures?.get(position)?.actionLabel
        // Example: "join class" matches case-insensitively and gets grey text on the secondary
        // stroke, while any other non-blank label gets the disabled colour and stroke.
        if (canJoinLecture(subjectId)) {
            itemBinding.txvLectureAction.setTextColor(lightGreyTextColor)
            itemBinding.txvLectureAction.background = secondaryStrokeBackground?.constantState?.newDrawable()
        } else {
            itemBinding.txvLectureAction.setTextColor(disabledTextColor)
            itemBinding.txvLectureAction.background = disabledStrokeBackground?.constantState?.newDrawable()
        }
        // The listener is attached even to disabled buttons, and LectureJoinClickListener checks
        // the label again, ignoring the tap unless it is joinable.
        itemBinding.txvLectureAction.setOnClickListener(LectureJoinClickListener(viewHolder, subjectId, position))

        // A null or empty label hides the button. A label of only spaces is still shown, but
        // disabled, because canJoinLecture tests isNullOrBlank.
        if (subjectId.isNullOrEmpty()) {
            itemBinding.txvLectureAction.visibility = View.GONE
        } else {
            itemBinding.txvLectureAction.text = subjectId
            itemBinding.txvLectureAction.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.recycler_item_faculty_dashboard_lectures_on_go, parent, false)
        return LectureViewHolder(this, view)
    }

    /**
     * True only for "Join Class" or "View Recorded", ignoring case. Null, empty or whitespace-only
     * input gives false. Binding and the click listener both use it, so they agree on which rows
     * are active.
     */
    fun canJoinLecture(lectureId: String?): Boolean {
        return if (lectureId.isNullOrBlank()) {
            false
        } else {
            lectureId.equals("Join Class", true) ||
                    lectureId.equals("View Recorded", true)
        }
    }

    class LectureViewHolder(adapter: FacultyLecturesAdapter, view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated row layout must be a data-binding layout of this type, or the !! throws.
         */
        val binding = DataBindingUtil.bind<FacultyLecturesBaseBinding>(view)!!
        val adapter = adapter
    }
}
