/*
 * When an observable loading state changes, sets the next or previous lectures label to
 * "Loading...". Other values and null leave both labels as they are.
 */
package app.lecture.planner

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class LoadingStateCallback(
    val field: ObservableField<*>,
    val fragment: LecturePlannerFragment
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // The field must hold an Int or null, otherwise this cast throws.
        val loadingState: Int? = field.get() as Int?
        if (loadingState != null && loadingState == LecturePlannerViewModel.STATE_NEXT) {
            fragment.binding.txvMoreLectures.text = "Loading..."
        } else if (loadingState != null && loadingState == LecturePlannerViewModel.STATE_PREVIOUS) {
            fragment.binding.txvPreviousLectures.text =
                "Loading..."
        }
    }
}
