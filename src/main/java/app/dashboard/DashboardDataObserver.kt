/*
 * Rebuilds the faculty dashboard's batch pager and four horizontal lists from each dashboard
 * update. Each section is touched only when its list is non-null and non-empty, so a missing or
 * empty list leaves whatever adapter was set before. The batch section also resets batch
 * navigation to page 0 and swaps its page-change listener, which the observer keeps between
 * updates.
 */
package app.dashboard

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonor.main.data.model.dashboard.FacultyDashboardData

class DashboardDataObserver(private val owner: HomeFacultyFragment) : Observer<FacultyDashboardData>{
    /**
     * The listener this observer last added to the batch pager, kept so the next update can detach
     * it before attaching a new one.
     */
    private var pageChangeListener: DashboardPageChangeListener? = null

    override fun onChanged(data: FacultyDashboardData) {
        data.batches?.takeIf { it.isNotEmpty() }?.also {
            val recyclerViewAdapter = FacultyBatchesPagerAdapter(owner.requireActivity())
            recyclerViewAdapter.batches = it
            recyclerViewAdapter.notifyDataSetChanged()

            owner.binding.viewPagerBatch.adapter = recyclerViewAdapter
            // A new adapter starts on the first page, so navigation is synced to position 0 here;
            // later pages are synced by DashboardPageChangeListener.
            HomeFacultyFragment.updateBatchNavigation(owner, it, 0)
            // Without this removal each update would stack another listener on the same pager, and
            // every page change would update navigation once per past update.
            pageChangeListener?.let { old -> owner.binding.viewPagerBatch.removeOnPageChangeListener(old) }
            val pageListener = DashboardPageChangeListener(owner, it)
            pageChangeListener = pageListener
            owner.binding.viewPagerBatch.addOnPageChangeListener(pageListener)
        }
        data.lecturesTodo?.takeIf { it.isNotEmpty() }?.also {
            val recyclerViewAdapter = FacultyLectureAdapter(owner.requireActivity(), owner.listener)
            owner.binding.rcvLecturesTodo.layoutManager =
                LinearLayoutManager(owner.requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerViewAdapter.lectures = it
            owner.binding.rcvLecturesTodo.adapter = recyclerViewAdapter
        }

        data.lecturesOnthego?.takeIf { it.isNotEmpty() }?.also {
            val recyclerViewAdapter = FacultyLecturesAdapter(owner.requireActivity())
            owner.binding.rcvLecturesOnthego.layoutManager = LinearLayoutManager(owner.requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerViewAdapter.lectures = it
            owner.binding.rcvLecturesOnthego.adapter = recyclerViewAdapter
        }

        data.lastActivity?.takeIf { it.isNotEmpty() }?.also {
            val recyclerViewAdapter = FacultyLastActivityAdapter(owner.requireActivity(), owner)
            owner.binding.rcvLastActivity.layoutManager =
                LinearLayoutManager(owner.requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerViewAdapter.lastActivities = it
            owner.binding.rcvLastActivity.adapter = recyclerViewAdapter
        }

        data.pendingActivity?.takeIf { it.isNotEmpty() }?.also {
            val recyclerViewAdapter = FacultyPendingActivityAdapter(owner.requireActivity(), owner.listener)
            owner.binding.rcvPendingActivity.layoutManager =
                LinearLayoutManager(owner.requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerViewAdapter.lectures = it
            owner.binding.rcvPendingActivity.adapter = recyclerViewAdapter
        }
    }
}
