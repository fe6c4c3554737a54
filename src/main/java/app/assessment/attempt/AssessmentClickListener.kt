/*
 * Click callbacks for an assessment question screen; each receives the clicked view.
 */
package app.assessment.attempt

import android.view.View

interface AssessmentClickListener {
    fun onSavenNext(view: View)
    fun onClearResponse(view: View)
    fun onMarkReview(view: View)
    fun onPreviousClicked(view: View)
    fun onNextClicked(view: View)
    fun onPlayVideo(view: View)
    fun onViewSolution(view: View)
}
