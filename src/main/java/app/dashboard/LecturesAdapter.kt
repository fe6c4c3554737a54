/*
 * Binds each lecture to a data-bound row, then sets what the binding does not: the connector
 * line's margins by position, a delivered check icon, a mode badge, and an action button styled by
 * whether its label is actionable. Pixel sizes, colors and drawables are all computed at
 * construction from the activity, so a non-null activity is a precondition.
 */
package app.dashboard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerDashboardLecturesBinding
import com.velvonor.main.data.model.dashboard.LecturesDashboardData
import com.resosir.R

class LecturesAdapter(val activity: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every count and bind; assigning it does not notify the adapter, so the caller must
     * refresh the list itself.
     */
    var lectures: List<LecturesDashboardData>? = null

    private val density = activity?.resources?.displayMetrics?.density
    /**
     * Sizes are dp converted to pixels: at density 2.0, marginSpacing is 20 and itemHeight is 220.
     */
    private val marginSpacing = (10 * density!!).toInt()
    private val itemHeight = (110 * density!!).toInt()
    /**
     * Colors and drawables are resolved once per adapter, not once per bind; each row gets its own
     * copy of a drawable.
     */
    private val lightTextColor = ContextCompat.getColor(activity!!, R.color.text_grey_light)
    private val disabledTextColor = ContextCompat.getColor(activity!!, R.color.text_grey_disble)
    private val secondaryStrokeBackground = ContextCompat.getDrawable(activity!!, R.drawable.bg_btn_secondary_stroke)
    private val disabledStrokeBackground =
        ContextCompat.getDrawable(activity!!, R.drawable.bg_btn_secondary_stroke_disable)
    private val redIndicator = ContextCompat.getDrawable(activity!!, R.drawable.bg_indicator_red)
    private val greenIndicator = ContextCompat.getDrawable(activity!!, R.drawable.bg_indicator_green)
    private val blueIndicator = ContextCompat.getDrawable(activity!!, R.drawable.bg_indicator_blue)


    override fun getItemCount(): Int {
        return lectures?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LectureViewHolder
        val binding = viewHolder.binding

        binding.setLecture(lectures?.get(position))
        // Applies this lecture's data at once rather than on the next frame, so a recycled row
        // never shows a previous item.
        binding.executePendingBindings()

        // Adjusting margin for first and last elements
        val params = binding.viewLine.layoutParams as RelativeLayout.LayoutParams
        // In a list of three, position 0 gets a left margin of itemHeight, position 2 a right
        // margin of itemHeight, and position 1 neither; a single item takes only the first branch.
        if (position == 0) {
            params.setMargins(itemHeight, marginSpacing, 0, marginSpacing)
        } else if (position + 1 == lectures?.size) {
            params.setMargins(0, marginSpacing, itemHeight, marginSpacing)
        } else {
            params.setMargins(0, marginSpacing, 0, marginSpacing)
        }

        // Setting completion indicator
        val isDelivered = lectures?.get(position)?.isDelivered ?: false
        // A missing lecture or a null isDelivered shows the unchecked icon.
        binding.imgLectureStatus.setImageResource(
            if (isDelivered) R.drawable.ic_checked_circular else R.drawable.ic_unchecked_circular
        )

        // Setting status and mode indicator
        val lectureIndicator = lectures?.get(position)?.mode ?: 0
        // A null mode defaults to 0 and so shows the offline badge; any other unknown value hides
        // the badge but keeps its space.
        if (lectureIndicator == 2) { // Live
            binding.txvIdentifier.visibility = View.VISIBLE
            binding.txvIdentifier.text = activity!!.getString(R.string.lbl_lecture_live_class)
            binding.txvIdentifier.background = redIndicator?.constantState?.newDrawable()
        } else if (lectureIndicator == 1) { // Online
            binding.txvIdentifier.visibility = View.VISIBLE
            binding.txvIdentifier.text = activity!!.getString(R.string.lbl_lecture_online)
            binding.txvIdentifier.background = greenIndicator?.constantState?.newDrawable()
        } else if (lectureIndicator == 0) { // Offline
            binding.txvIdentifier.visibility = View.VISIBLE
            binding.txvIdentifier.text = activity!!.getString(R.string.lbl_lecture_offline)
            binding.txvIdentifier.background = blueIndicator?.constantState?.newDrawable()
        } else { // Any other mode
            binding.txvIdentifier.visibility = View.INVISIBLE
        }

        // Getting action label for button
        var actionLabel = lectures?.get(position)?.actionLabel
        // Actionable labels get the light text and stroke; any other label, null included, gets
        // the disabled look but still receives a click listener.
        if (isActionableLabel(actionLabel)) {
            binding.txvLectureAction.setTextColor(lightTextColor)
            binding.txvLectureAction.background = secondaryStrokeBackground?.constantState?.newDrawable()
        } else {
            binding.txvLectureAction.setTextColor(disabledTextColor)
            binding.txvLectureAction.background = disabledStrokeBackground?.constantState?.newDrawable()
        }

        // Handling button click
        binding.txvLectureAction.setOnClickListener(LectureClickListener(viewHolder, actionLabel, position))

        // Setting Button
        if (actionLabel.isNullOrEmpty()) {
            // A null or empty label removes the button from the layout, while a blank but
            // non-empty label is still shown in the disabled style.
            binding.txvLectureAction.visibility = View.GONE
        } else {
            binding.txvLectureAction.text = actionLabel
            binding.txvLectureAction.visibility = View.VISIBLE
        }
    }

    /**
     * Same rule as HomeFragment.isActionableLabel, which gates the join link.
     */
    fun isActionableLabel(actionLabel: String?): Boolean {
        return !actionLabel.isNullOrBlank() &&
                (actionLabel.equals("Join Class", ignoreCase = true) ||
                        actionLabel.equals("View Recorded", ignoreCase = true))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LectureViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_dashboard_lectures,
                parent,
                false
            )
        )
    }

    inner class LectureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder; the !! requires the row layout to be a data-binding layout.
         */
        val binding = DataBindingUtil.bind<RecyclerDashboardLecturesBinding>(itemView)!!
        /**
         * Lets code given only the holder reach this adapter's list and settings.
         */
        val adapter = this@LecturesAdapter
    }
}
