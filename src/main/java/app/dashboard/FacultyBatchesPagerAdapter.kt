/*
 * ViewPager adapter that turns each batch entry into one inflated page showing its program label,
 * its batch name and, when present, an NPS value. The batches list is assigned from outside. After
 * it changes, a data-set change notification rebuilds every page, because getItemPosition reports
 * each page as gone.
 */
package app.dashboard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.velvonor.main.data.model.dashboard.FacultyBatchesData
import com.resosir.R

class FacultyBatchesPagerAdapter(activity: Activity?) : PagerAdapter() {

    private var activity : Activity? = null
    var batches: List<FacultyBatchesData>? = null

    init {
        this.activity = activity
    }

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return if (batches != null) batches?.size!! else 0
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes ViewPager drop and re-create each page on a data change, so new
        // batch values appear.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(activity)
        val layout = inflater.inflate(R.layout.pager_item_faculty_dashboard_batches, container, false)
        val nps = batches?.get(position)?.nps
        // INVISIBLE rather than GONE keeps the NPS block's space, so pages with and without a
        // score lay out alike.
        if (nps.isNullOrBlank()) {
            layout.findViewById<LinearLayout>(R.id.lnrNps)!!.visibility = View.INVISIBLE
        } else {
            layout.findViewById<LinearLayout>(R.id.lnrNps)!!.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.txvNps)!!.text = nps
        }
        layout.findViewById<TextView>(R.id.txvprogram)!!.text = batches?.get(position)?.program?.pairLabel
        layout.findViewById<TextView>(R.id.txvBatchName)!!.text = batches?.get(position)?.batch
        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }
}
