package app.assessment

import android.view.View
import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.DppSummary

class ExerciseSummaryObserver(private val fragment: ExerciseFragment) : Observer<DppSummary> {
	override fun onChanged(it: DppSummary?) {
		(it)?.let {
			// An empty attempted value hides the panel. Unlike the DPP summary, no score is shown.
			if(it.attempted.isNullOrEmpty())
				fragment.binding.lnrSummaryView.visibility = View.GONE
			else {
				fragment.binding.txvAttemptCount.text = it.attempted
				fragment.binding.txvCorrectCount.text = it.correct
				fragment.binding.txvAvgTimeCount.text = it.avgTime
				fragment.binding.lnrSummaryView.visibility = View.VISIBLE
			}
		}
	}
}
