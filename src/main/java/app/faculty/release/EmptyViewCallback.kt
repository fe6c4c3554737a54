/*
 * Switches the activity between its empty-state view and its item list whenever the observed field
 * changes. True shows the empty view, false shows the list, and null leaves both as they are. The
 * field must hold a Boolean, or the cast throws.
 */
package app.faculty.release

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.faculty.content_release.DppToReleaseActivity

class EmptyViewCallback(private val field: ObservableField<*>, private val activity: DppToReleaseActivity) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    with(field.get()) {
      if (this != null) {
        if (this as Boolean) {
          activity.binding.emptyState.lnrEmptyView.visibility = View.VISIBLE
          activity.binding.itemsList.visibility = View.GONE
        } else {
          activity.binding.itemsList.visibility = View.VISIBLE
          activity.binding.emptyState.lnrEmptyView.visibility = View.GONE
        }
      }

    }
  }
}
