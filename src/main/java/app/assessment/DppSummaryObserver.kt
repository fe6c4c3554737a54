package app.assessment

import android.view.View
import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.DppSummary

class DppSummaryObserver(private val fragment: DppFragment) : Observer<DppSummary> {
	override fun onChanged(it: DppSummary?) {
		it?.let {
			// A missing or empty attempted value hides the whole summary panel. Otherwise all four
			// values are copied in as given.
			if(it.attempted.isNullOrEmpty())
				fragment.binding.lnrSummaryView.visibility = View.GONE
			else {
				fragment.binding.txvAttemptCount.text = it.attempted
				fragment.binding.txvCorrectCount.text = it.correct
				fragment.binding.txvAvgTimeCount.text = it.avgTime
				fragment.binding.txvAvgScoreCount.text = it.score
				fragment.binding.lnrSummaryView.visibility = View.VISIBLE
			}
		}
	}
}
