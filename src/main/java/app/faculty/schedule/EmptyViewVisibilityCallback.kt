/*
 * Registered as a property-changed callback, it copies a boolean flag onto the fragment's
 * empty-state view: true shows the view and false hides it as GONE.
 */
package app.faculty.schedule

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class EmptyViewVisibilityCallback(
        private val emptyVisible: ObservableField<Boolean>,
        private val binding: TodoFragment)
    : Observable.OnPropertyChangedCallback()
{
    override fun onPropertyChanged(sender: Observable?, propertyId: Int)
    {
        // A null flag leaves the visibility as it is.
        emptyVisible.get()?.let {
            binding.getBinding().appBar.lnrEmptyView.visibility =
                    if (it) View.VISIBLE else View.GONE
        }
    }
}
