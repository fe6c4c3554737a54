/*
 * Builds one ViewPager page per lecture from a pager_todo layout, filling in its texts, a mode
 * badge, an action button and a nested list of the lecture's activities. Callers replace lectures
 * and then call notifyDataSetChanged; because getItemPosition always answers POSITION_NONE, every
 * existing page is then destroyed and rebuilt from the new list. Colours and drawables are loaded
 * once at construction, and each page gets its own copy of a drawable. Action taps are passed to
 * LectureActionClickListener, which calls back into isJoinOrViewAction.
 */
package app.faculty.schedule

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.velvonor.main.data.model.faculty.LectureTodoData
import com.resosir.R

class LecturePagerAdapter(var activity: Activity?) : PagerAdapter()
{
    /**
     * A null list gives zero pages.
     */
    var lectures: List<LectureTodoData>? = null

    /**
     * Resolved at construction through activity!!, so the adapter must be created with a non-null
     * activity.
     */
    private val lightGreyColor = ContextCompat.getColor(activity!!, R.color.text_grey_light)
    private val disabledGreyColor = ContextCompat.getColor(activity!!, R.color.text_grey_disble)
    private val secondaryStrokeBackground = ContextCompat.getDrawable(activity!!, R.drawable.bg_btn_secondary_stroke)
    private val secondaryStrokeDisabledBackground = ContextCompat.getDrawable(activity!!, R.drawable.bg_btn_secondary_stroke_disable)
    private val redIndicator = ContextCompat.getDrawable(activity!!, R.drawable.bg_indicator_red)
    private val greenIndicator = ContextCompat.getDrawable(activity!!, R.drawable.bg_indicator_green)
    private val blueIndicator = ContextCompat.getDrawable(activity!!, R.drawable.bg_indicator_blue)

    /**
     * Compares the label to two fixed labels, ignoring case: "join class" gives true, while
     * "Submit", a blank label or null gives false.
     */
    fun isJoinOrViewAction(actionLabel: String?) : Boolean
    {
        if(actionLabel.isNullOrBlank())
            return false

        return actionLabel.equals("Join Class", true) || actionLabel.equals("View Recorded", true)
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any)
    {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = lectures?.size ?: 0

    /**
     * Marks every page as stale, which makes notifyDataSetChanged rebuild all pages instead of
     * keeping the old ones.
     */
    override fun getItemPosition(obj : Any) : Int
    {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any
    {
        var inflater = LayoutInflater.from(activity)
        val layout = inflater.inflate(R.layout.pager_todo, collection, false)

        val txvLectureTime = layout.findViewById<TextView>(R.id.txvLectureTime)!!
        txvLectureTime.text = lectures?.get(position)?.getTimeRange()

        val txvLectureTitle = layout.findViewById<TextView>(R.id.txvLectureTitle)!!
        txvLectureTitle.text = lectures?.get(position)?.title

        val txvClass = layout.findViewById<TextView>(R.id.txvClass)!!
        txvClass.text = lectures?.get(position)?.classs

        val txvBatch = layout.findViewById<TextView>(R.id.txvBatch)!!
        txvBatch.text = lectures?.get(position)?.batch

        val txvRoom = layout.findViewById<TextView>(R.id.txvRoomNum)!!
        txvRoom.text = "Room : ${lectures?.get(position)?.room}"

        // A missing mode counts as 0, so the lecture is shown as offline.
        val lectureMode = lectures?.get(position)?.mode ?: 0

        // Mode 2 is a live class, 1 is online, 0 is offline
        if(lectureMode  == 2)
        {
            layout.findViewById<TextView>(R.id.txvIdentifier)!!.apply {
                visibility = View.VISIBLE
                text = activity!!.getString(R.string.lbl_lecture_live_class)
                // newDrawable gives this badge its own drawable, so the cached one is not shared
                // between pages.
                background = redIndicator?.constantState?.newDrawable()
            }
        }
        else if(lectureMode  == 1)
        {
            layout.findViewById<TextView>(R.id.txvIdentifier)!!.apply {
                visibility = View.VISIBLE
                text = activity!!.getString(R.string.lbl_lecture_online)
                background = greenIndicator?.constantState?.newDrawable()
            }
        }
        else if(lectureMode == 0)
        {
            layout.findViewById<TextView>(R.id.txvIdentifier)!!.apply {
                visibility = View.VISIBLE
                text = activity!!.getString(R.string.lbl_lecture_offline)
                background = blueIndicator?.constantState?.newDrawable()
            }
        }
        else
        {
            // Modes other than 0, 1 and 2 get no badge.
            layout.findViewById<TextView>(R.id.txvIdentifier)!!.visibility = View.GONE
        }

        val lectureActionButtonLabel = lectures?.get(position)?.actionLabel

        val txvLectureAction = layout.findViewById<TextView>(R.id.txvLectureAction)!!.apply {

            // Only join or view-recorded labels get the active colour and outline; any other label
            // is drawn greyed out.
            if(isJoinOrViewAction(lectureActionButtonLabel))
            {
                setTextColor(lightGreyColor)
                background = secondaryStrokeBackground?.constantState?.newDrawable()
            }
            else
            {
                setTextColor(disabledGreyColor)
                background = secondaryStrokeDisabledBackground?.constantState?.newDrawable()
            }

            // Every page gets a listener, but the listener opens a url only when the label passes
            // the same check.
            setOnClickListener(LectureActionClickListener(this@LecturePagerAdapter, lectureActionButtonLabel, position))
        }

        // With no label the button is removed from the layout; otherwise it shows the label as its
        // text.
        if(lectureActionButtonLabel.isNullOrEmpty())
        {
            txvLectureAction.visibility = View.GONE
        }
        else
        {
            txvLectureAction.text = lectureActionButtonLabel
            txvLectureAction.visibility = View.VISIBLE
        }

        // The nested adapter is given the activity and this lecture's id, and then the lecture's
        // activities.
        val activitiesAdapter = TodoActivitiesAdapter(activity, lectures?.get(position)?.id)
        activitiesAdapter.activities = lectures?.get(position)?.activities

        layout.findViewById<RecyclerView>(R.id.recyclerActivities)!!.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = activitiesAdapter
        }

        // The layout itself is the page's key, which is why isViewFromObject compares by identity
        // and destroyItem casts the key back to a View.
        collection.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
