/*
 * Turns a picked due date into a publish request for the activity's lecture and the given course,
 * then sends it through the activity's view model.
 */
package app.faculty.release

import app.dpp.model.DppPublishRequestEntity
import com.velvonor.main.views.faculty.content_release.DppToReleaseActivity

class DatePickedListener(private val activity: DppToReleaseActivity, private val courseId: String?) : DueDateDialog.DatePickedCallback {
  override fun onDatePicked(date: String) {
    // Both ids must be non-null here, or the !! throws.
    val request = DppPublishRequestEntity(activity.lectureId!!, courseId!!, date)
    activity.viewModel.publishRelease(request)
  }
}
