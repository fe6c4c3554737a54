/*
 * Fills DppFragment's summary panel from each DppSummary. A null summary is ignored, and a null or
 * empty attempted count hides the panel. Otherwise the four strings are copied in and the panel is
 * shown.
 */
package app.assessment

import android.view.View
import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.DppSummary

class DppSummaryObserver(private val fragment: DppFragment) : Observer<DppSummary?> {
	override fun onChanged(it: DppSummary?) {
		it?.let {
			if(it.attempted.isNullOrEmpty())
				fragment.binding.summaryLayout.visibility = View.GONE
			else {
				fragment.binding.attemptCountText.text = it.attempted
				fragment.binding.correctCountText.text = it.correct
				fragment.binding.avgTimeText.text = it.avgTime
				fragment.binding.avgScoreText.text = it.score
				fragment.binding.summaryLayout.visibility = View.VISIBLE
			}
		}
	}
}
