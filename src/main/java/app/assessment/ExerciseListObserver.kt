package app.assessment

import android.view.View
import androidx.lifecycle.Observer
import app.faculty.DppExerciseAdapter
import com.velvonor.main.data.model.assessment.DppExerciseData

class ExerciseListObserver(private val fragment: ExerciseFragment) : Observer<MutableList<DppExerciseData>> {
	override fun onChanged(it: MutableList<DppExerciseData>?) {

		// Here null and empty lists both show the empty view, unlike the DPP observer, which
		// ignores null.
		if (it != null && it.isNotEmpty()) {
			fragment.binding.emptyView.lnrEmptyView.visibility = View.GONE
			if (!fragment.viewModel.isLoggedIn) {
				// Passing false makes the content viewer open with type 1.
				val adapter = DppAdapter(fragment?.baseActivity, false)
				adapter.items = it
				fragment.binding.recyclerViewExercise.adapter = adapter
			} else {
				fragment.binding.lnrChartInfo.visibility = View.VISIBLE
				val adapter = DppExerciseAdapter(fragment.baseActivity, false)
				adapter?.exercises = it
				fragment.binding.recyclerViewExercise.adapter = adapter
			}
		} else {
			fragment.binding.emptyView.lnrEmptyView.visibility = View.VISIBLE.also {
				fragment.resetUi()
			}
		}
	}
}
