/*
 * Tracks the selected batch page on the faculty home fragment. On each selection it stores the
 * position in batchPosition and refreshes batch navigation from the list fixed at construction;
 * scroll events are ignored.
 */
package app.dashboard

import androidx.viewpager.widget.ViewPager
import com.velvonor.main.data.model.dashboard.FacultyBatchesData

class DashboardPageChangeListener(
    private val owner: HomeFacultyFragment,
    val batches: List<FacultyBatchesData>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        owner.batchPosition = position
        HomeFacultyFragment.updateBatchNavigation(owner, batches, position)
    }

}
