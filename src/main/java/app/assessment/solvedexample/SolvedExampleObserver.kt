/*
 * Each emission replaces the fragment's sections, null data clearing them, then redraws the
 * current question.
 */
package app.assessment.solvedexample

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.AssessmentContentData

class SolvedExampleObserver(private val fragment: SolvedExampleFragment) :
    Observer<AssessmentContentData> {
    override fun onChanged(data: AssessmentContentData?) {
        fragment.sections = data?.sections
        fragment.showQuestion()
    }
}
