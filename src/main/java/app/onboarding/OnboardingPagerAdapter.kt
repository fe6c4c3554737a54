/*
 * Supplies ViewPager pages built from a list of OnboardingPage values. It inflates one layout per
 * position and fills its header, description and illustration from that page's resource ids.
 */
package app.onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.resosir.R

class OnboardingPagerAdapter(var activity: Activity?) : PagerAdapter() {

    var pages: List<OnboardingPage>? = null

    /**
     * instantiateItem returns the inflated view itself as the key, so a page matches its key only
     * by identity.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        // A null pages list counts as zero pages, so the pager shows nothing.
        return if (pages == null) 0 else pages!!.size
    }

    /**
     * POSITION_NONE makes ViewPager rebuild every page after notifyDataSetChanged, so a replaced
     * pages list takes effect.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        val view: View? = view as View
        collection.removeView(view)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(activity).inflate(R.layout.pager_onboarding, collection, false)
        val txvHeader = layout.findViewById<TextView>(R.id.txvHeader)!!
        txvHeader.text = activity?.getString(pages?.get(position)?.headerTextId!!)
        val txvDesc = layout.findViewById<TextView>(R.id.txvDesc)!!
        txvDesc.text = activity?.getString(pages?.get(position)?.descTextId!!)
        val imgIllustration = layout.findViewById<ImageView>(R.id.imgIllustration)!!
        imgIllustration.setImageDrawable(ContextCompat.getDrawable(activity!!, pages?.get(position)?.drawableId!!))
        collection.addView(layout)
        return layout
    }
}
