/*
 * Turns a picked due date into an exercise publish request, built from the activity's current
 * selection, and hands it to the activity's view model.
 */
package app.faculty.release

import com.velvonor.main.data.model.faculty.ExercisePublishRequestEntity
import com.velvonor.main.views.faculty.content_release.ReleaseExerciseActivity

class ExercisePublishDateListener(private val activity:ReleaseExerciseActivity): DueDateDialog.DatePickedCallback
{
    override fun onDatePicked(dueDate: String) {
        val requestEntity = ExercisePublishRequestEntity()
        // Needs at least one selected question; the first one's assessmentId becomes the content
        // id.
        requestEntity.contentId = activity.selectedQuestions[0].assessmentId
        requestEntity.dueDate = dueDate
        requestEntity.lectureId = activity.lectureId
        requestEntity.questions = activity.getQuestionIds()

        activity.viewModel.releaseExercise(requestEntity)
    }
}
