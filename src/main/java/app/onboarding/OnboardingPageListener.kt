/*
 * Keeps the onboarding screen in step with the ViewPager the fragment sets up: scrolling pans a
 * wide background image in proportion, and selecting a page records it in the fragment and hides
 * Skip on the last page. The fragment's currentPage is state shared with its Next button.
 */
package app.onboarding

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.resosir.R

class OnboardingPageListener(private val fragment: OnboardingTutorialFragment, private val pages: List<OnboardingPage>) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    // Scrolls the background image along with the pager.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val viewpagerOnboarding = fragment.requireView().findViewById<ViewPager>(R.id.viewpagerOnboarding)!!
        val imageView = fragment.requireView().findViewById<ImageView>(R.id.imageView)!!
        // Offset maps the whole pager range onto the image's scroll range. With pager width 1000,
        // image width 4000 and 5 pages, position 2 plus 500 px gives 2500 × (1000 / 4000) = 625,
        // then scrolling to 625 + 1333 = 1958.
        val viewPagerOffsetPixels = (viewpagerOnboarding.width * position + positionOffsetPixels).toFloat()
        val maxXScrollSpace = (imageView.width / 2 - viewpagerOnboarding.width).toFloat()
        val available = viewpagerOnboarding.width * (fragment.adapter.count - 1)
        val totalScrollPixels = viewPagerOffsetPixels * (maxXScrollSpace / available)
        fragment.requireView().findViewById<HorizontalScrollView>(R.id.scrollView)!!.scrollTo((totalScrollPixels.toInt() + imageView.width / 3), 0)
    }

    override fun onPageSelected(position: Int) {
        val txvSkip = fragment.requireView().findViewById<View>(R.id.txvSkip)!!
        // Swipes keep the Next button's counter in line with the shown page.
        fragment.currentPage = position
        if (fragment.currentPage == pages.size - 1) {
            txvSkip.visibility = View.GONE
        } else {
            txvSkip.visibility = View.VISIBLE
        }
    }


}
