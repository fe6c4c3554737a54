/*
 * The ExerciseFragment counterpart of DppListObserver, except that a null emission is handled like
 * an empty list and leads to resetUi and the empty view.
 */
package app.assessment

import android.view.View
import androidx.lifecycle.Observer
import app.faculty.DppExerciseAdapter
import com.velvonor.main.data.model.assessment.DppExerciseData

class ExerciseListObserver(private val fragment: ExerciseFragment) : Observer<List<DppExerciseData>> {
	override fun onChanged(it: List<DppExerciseData>?) {

		if (it != null && it.isNotEmpty()) {
			fragment.binding.headerBinding.lnrEmptyView.visibility = View.GONE
			if (!fragment.viewModel.isFaculty()) {
				// Passing false makes DppAdapter open the content viewer with content_view_type 1.
				val adapter = DppAdapter(fragment?.baseActivity, false)
				adapter.items = it
				fragment.binding.itemList.adapter = adapter
			} else {
				// Faculty users also get emptyContainer made visible.
				fragment.binding.emptyContainer.visibility = View.VISIBLE
				val adapter = DppExerciseAdapter(fragment.baseActivity, false)
				adapter?.exercises = it
				fragment.binding.itemList.adapter = adapter
			}
		} else {
			fragment.binding.headerBinding.lnrEmptyView.visibility = View.VISIBLE.also {
				ExerciseFragment.resetUi(fragment)
			}
		}
	}
}
