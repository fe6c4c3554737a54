/*
 * Fills ExerciseFragment's content container from each DppSummary. A null summary is ignored, and
 * a null or empty attempted count hides the container.
 */
package app.assessment

import android.view.View
import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.DppSummary

class ExerciseSummaryObserver(private val fragment: ExerciseFragment) : Observer<DppSummary> {
	override fun onChanged(it: DppSummary?) {
		(it)?.let {
			if(it.attempted.isNullOrEmpty())
				fragment.binding.contentContainer.visibility = View.GONE
			else {
				// attempted, correct and avgTime go to dateText, subtitleText and titleText, and
				// score is not shown.
				fragment.binding.dateText.text = it.attempted
				fragment.binding.subtitleText.text = it.correct
				fragment.binding.titleText.text = it.avgTime
				fragment.binding.contentContainer.visibility = View.VISIBLE
			}
		}
	}
}
