/*
 * When the observed string field changes, shows its current non-null text as a message on the
 * owning fragment's root view.
 */
package app.dashboard

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class FieldChangeCallback(
    private val field: ObservableField<String>, private val owner: HomeFragment
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        field.get()?.let {
           owner.showMessage(owner.binding.root, it)
        }
    }
}
