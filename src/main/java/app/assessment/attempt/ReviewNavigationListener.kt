/*
 * Declares the callbacks a review sidebar host implements: two actions, question selection by
 * section and index, drawer close and summary lookup.
 */
package app.assessment.attempt

import android.view.View
import com.velvonor.main.data.model.assessment.QuestionReviewSummaryEntity

interface ReviewNavigationListener {
    fun onSidebarSecondaryAction(view: View)
    fun onSidebarPrimaryAction(view: View)
    fun onQuestionSelected(sectionIndex:Int,questionIndex:Int)
    fun onDrawerCloseClick(view: View)
    fun getSummary(): QuestionReviewSummaryEntity?
}
