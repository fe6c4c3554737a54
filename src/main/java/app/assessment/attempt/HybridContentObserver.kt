/*
 * Applies loaded content to the hybrid attempt screen. It copies sections and the question summary
 * onto the activity, then either starts the timer or sets the title by mode, and finally shows the
 * current question.
 */
package app.assessment.attempt

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.AssessmentContentData
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity
import com.resosir.R

class HybridContentObserver<T>(private val activity: AssessmentAttemptHybridActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        // Throws ClassCastException if the observed value is not AssessmentContentData.
        val data = t as AssessmentContentData?
        activity.sections = data?.sections
        activity.summary = data?.questionsSummary
        // mode 1 is an attempt, any other mode is a review
        if (activity.assessmentMode == 1) {
            // durationMins is passed to startTimer unchanged. A null duration leaves both the
            // timer and the title untouched, and 0 only blanks the title.
            val milli = data?.durationMins?.toLong()
            if (milli != null) {
                if (milli != 0L) {
                    activity.startTimer(milli)
                } else {
                    activity.binding.titleText.text = ""
                }
            }
        } else {
            activity.binding.titleText.text = activity.getString(R.string.lbl_assessment_review_title)
        }
        activity.showCurrentQuestion()
    }
}
