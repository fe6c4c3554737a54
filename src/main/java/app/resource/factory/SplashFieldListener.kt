/*
 * Shows the string field's current value as a message at the activity's messageAnchor each time
 * the field changes. The callback ignores sender and propertyId and reads the field directly, and
 * it skips null values.
 */
package app.resource.factory

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.splash.SplashActivity

class SplashFieldListener(private val field: ObservableField<String>, private val activity: SplashActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        field.get()?.let {
            activity.showMessage(activity.messageAnchor, it)
        }
    }
}
