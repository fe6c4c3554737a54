/*
 * Reflects a boolean observable in ExerciseFragment's header empty view: true calls
 * ExerciseFragment.resetUi and shows it, false hides it, and null changes nothing.
 */
package app.assessment

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ExerciseEmptyViewCallback(private val field: ObservableField<Boolean>, private val fragment: ExerciseFragment) : Observable.OnPropertyChangedCallback() {
	override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
		(field.get())?.let {
			fragment.binding.headerBinding.lnrEmptyView.visibility = if(it) View.VISIBLE.also { ExerciseFragment.resetUi(fragment) } else View.GONE
		}
	}
}
