/*
 * Fills the home screen's dashboard views each time a new DashboardData value is observed. The
 * lecture to-do card gets an indicator label and colour chosen from the lecture mode, and an
 * action button that is styled, labelled, shown or hidden from the action label. Each non-null
 * list then gets a fresh adapter and a horizontal LinearLayoutManager on its RecyclerView. A null
 * list leaves that row's existing adapter and contents untouched. Every view is reached through
 * the fragment's binding, and the fragment's context and baseActivity are dereferenced with !!, so
 * they must be non-null when a value arrives.
 */
package app.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonor.main.data.model.dashboard.DashboardData
import com.resosir.R

internal class DashboardObserver<T>(val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // T must be DashboardData at runtime, or this cast throws before any view is touched.
        val data = t as DashboardData
        data.todo?.let {
            it.lecture?.let {
                // Lecture mode: 2 live class, 1 online, 0 offline
                when (it.mode ?: 0) {
                    2 -> {
                        fragment.binding.txvIdentifierLecture.text = fragment.context!!.getString(R.string.lbl_lecture_live_class)
                        fragment.binding.txvIdentifierLecture.background = ContextCompat.getDrawable(fragment.baseActivity!!,R.drawable.bg_indicator_red)
                    }
                    1 -> {
                        fragment.binding.txvIdentifierLecture.text = fragment.context!!.getString(R.string.lbl_lecture_online)
                        fragment.binding.txvIdentifierLecture.background = ContextCompat.getDrawable(fragment.baseActivity!!,R.drawable.bg_indicator_green)
                    }
                    0 -> {
                        fragment.binding.txvIdentifierLecture.text = fragment.context!!.getString(R.string.lbl_lecture_offline)
                        fragment.binding.txvIdentifierLecture.background = ContextCompat.getDrawable(fragment.baseActivity!!,R.drawable.bg_indicator_blue)
                    }
                    else -> {
                        fragment.binding.txvIdentifierLecture.text = fragment.context!!.getString(R.string.lbl_dashboard_todo_lecture)
                        fragment.binding.txvIdentifierLecture.background = ContextCompat.getDrawable(fragment.baseActivity!!,R.drawable.bg_dashboard_todo_lecture)
                    }
                }
                // This is a plain let, not ?.let, so the block also runs when actionLabel is null,
                // and isActionableLabel decides from the raw value whether the button looks
                // enabled or disabled.
                it.actionLabel.let {
                    if (fragment.isActionableLabel(it)) {
                        fragment.binding.txvLectureAction.setTextColor(ContextCompat.getColor(fragment.baseActivity!!, R.color.text_grey_light))
                        fragment.binding.txvLectureAction.background = ContextCompat.getDrawable(fragment.baseActivity!!, R.drawable.bg_btn_secondary_stroke)
                    } else {
                        fragment.binding.txvLectureAction.setTextColor(ContextCompat.getColor(fragment.baseActivity!!,
                                R.color.text_grey_disble))
                        fragment.binding.txvLectureAction.background = ContextCompat.getDrawable(fragment.baseActivity!!,
                                R.drawable.bg_btn_secondary_stroke_disable)
                    }
                }
                // The listener gets the lecture url, the label and this observer, and is attached
                // even when the button is hidden below.
                fragment.binding.txvLectureAction.setOnClickListener(JoinClickListener(it.url,it.actionLabel,this))
                // The button is hidden for a null or empty label; otherwise the label becomes its
                // text, so the styling above applies only to a visible button.
                it.actionLabel.let { actionLabel ->
                    if (actionLabel.isNullOrEmpty()) fragment.binding.txvLectureAction.visibility = View.GONE
                    else {
                        fragment.binding.txvLectureAction.text = actionLabel
                        fragment.binding.txvLectureAction.visibility = View.VISIBLE
                    }
                }
            }
        }
        data.lectures?.let {
            // A new adapter is built on every emission instead of updating the old one, so scroll
            // position and item state in this row reset on each refresh.
            val lectureAdapter = LecturesAdapter(fragment.baseActivity)
            fragment.binding.recyclerViewLectures.layoutManager = LinearLayoutManager(fragment.baseActivity, LinearLayoutManager.HORIZONTAL, false)
            // The list is assigned before the adapter is attached, so no change notification is
            // needed for the first layout.
            lectureAdapter.lectures = it
            fragment.binding.recyclerViewLectures.adapter = lectureAdapter
        }

        data.releasedExercises?.let {
            // The DPP row uses the same adapter class; the flag is false here and true for the DPP row.
            val adapter = ReleasedExercisesAdapter(fragment.baseActivity,false)
            fragment.binding.recyclerViewReleasedExercises.layoutManager = LinearLayoutManager(fragment.baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter.setItems(it)
            fragment.binding.recyclerViewReleasedExercises.adapter = adapter
        }

        data.releasedDpp?.let {
            val adapter = ReleasedExercisesAdapter(fragment.baseActivity,true)
            fragment.binding.recyclerViewReleasedDpp.layoutManager = LinearLayoutManager(fragment.baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter.setItems(it)
            fragment.binding.recyclerViewReleasedDpp.adapter = adapter
        }

        data.recentlyReleasedMaterial?.let {
            // The fragment is passed as the click listener, so taps on these cards are handled by
            // the fragment.
            val adapter = RecentlyReleasedAdapter(fragment.baseActivity,fragment)
            fragment.binding.recyclerViewRecentlyReleased.layoutManager = LinearLayoutManager(fragment.baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter.items = it
            fragment.binding.recyclerViewRecentlyReleased.adapter = adapter
        }

        data.recentlyAccessed?.let {
            val adapter =  RecentlyAccessedAdapter(fragment.baseActivity,fragment)
            fragment.binding.recyclerViewRecentlyAccessed.layoutManager = LinearLayoutManager(fragment.baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter.items = it
            fragment.binding.recyclerViewRecentlyAccessed.adapter = adapter
        }

        data.pendingActivities?.let {
            // As with the other rows, the fragment handles item clicks, and the list is set before
            // the adapter is attached.
            val adapter= PendingActivitiesAdapter(fragment.baseActivity,fragment)
            fragment.binding.recyclerViewPendingActivities.layoutManager = LinearLayoutManager(fragment.baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter.pendingActivities = it
            fragment.binding.recyclerViewPendingActivities.adapter = adapter
        }
    }

}
