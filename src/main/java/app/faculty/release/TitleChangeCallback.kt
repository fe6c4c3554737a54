/*
 * Shows the observed field's new value as a snackbar on the activity's root view; null values are
 * skipped, and any other value must be a String.
 */
package app.faculty.release

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.faculty.content_release.DppToReleaseActivity

class TitleChangeCallback(private val field: ObservableField<*>, private val activity: DppToReleaseActivity) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    with(field.get()) {
      if (this != null) {
        activity.showSnackbar(activity.binding.root, this as String)
      }
    }
  }
}
