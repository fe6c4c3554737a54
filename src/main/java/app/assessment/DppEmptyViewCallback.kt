/*
 * Mirrors a boolean observable onto DppFragment's empty view: true runs resetViews and shows it,
 * false hides it, and null changes nothing.
 */
package app.assessment

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class DppEmptyViewCallback(private val field: ObservableField<Boolean>, private val fragment: DppFragment) : Observable.OnPropertyChangedCallback() {
	override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
		(field.get())?.let {
			fragment.binding.emptyLayout.lnrEmptyView.visibility = if(it) View.VISIBLE.also { fragment.resetViews() } else View.GONE
		}
	}
}
