/*
 * Turns each exercise-list emission into a fresh adapter on DppFragment's recycler view, or into
 * the empty state when the list is empty. A null emission changes nothing.
 */
package app.assessment

import android.view.View
import androidx.lifecycle.Observer
import app.faculty.DppExerciseAdapter
import com.velvonor.main.data.model.assessment.DppExerciseData

class DppListObserver(private val fragment: DppFragment): Observer<List<DppExerciseData?>?> {
	override fun onChanged(it: List<DppExerciseData?>?) {

		it?.let { exercises ->
			if(exercises.isNotEmpty()) {
				fragment.binding.emptyLayout.lnrEmptyView.visibility = View.GONE
				// Learners get DppAdapter. Faculty get DppExerciseAdapter plus the
				// chart legend. Every emission builds a new adapter.
				if (!fragment.viewModel.isFaculty()) {
					val adapter = DppAdapter(fragment.baseActivity, true)
					adapter.items = exercises
					fragment.binding.recyclerView.adapter = adapter
				} else {
					fragment.binding.chartInfoLayout.visibility = View.VISIBLE
					val adapter = DppExerciseAdapter(fragment.baseActivity, true)
					adapter.exercises = exercises
					fragment.binding.recyclerView.adapter = adapter
				}
			} else {
				// resetViews runs inside also, before the empty view is made visible.
				fragment.binding.emptyLayout.lnrEmptyView.visibility = View.VISIBLE.also {
					fragment.resetViews()
				}
			}
		}
	}

}
