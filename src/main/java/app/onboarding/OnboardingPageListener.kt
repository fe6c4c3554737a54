package app.onboarding

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.main.fragment_onboarding_tutorial.*

class OnboardingPageListener(private val fragment: OnboardingTutorialFragment, private val pages: List<OnboardingPage>) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    // Scrolls the background image along with the pager.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Absolute horizontal offset across all pages. For example, a pager 1000 px wide on
        // position 1, dragged 250 px, gives 1250.
        val viewPagerOffsetPixels = (fragment.viewpagerOnboarding.width * position + positionOffsetPixels).toFloat()
        val maxXScrollSpace = (fragment.imageView.width / 2 - fragment.viewpagerOnboarding.width).toFloat()
        val available = fragment.viewpagerOnboarding.width * fragment.adapter.count - 1
        // Scales the pager offset into the background image's scroll range. The scroll is then
        // shifted by a third of the image width.
        val totalScrollPixels = viewPagerOffsetPixels * (maxXScrollSpace / available)
        fragment.scrollView.scrollTo((totalScrollPixels.toInt() + fragment.imageView.width / 3), 0)
    }

    override fun onPageSelected(position: Int) {
        // Keeps the fragment's Next counter in step with swipes. Skip is hidden only on the last
        // page.
        fragment.currentPage = position
        if (fragment.currentPage == pages.size - 1) {
            fragment.txvSkip.visibility = View.GONE
        } else {
            fragment.txvSkip.visibility = View.VISIBLE
        }
    }


}
