/*
 * Ends the hybrid attempt activity with RESULT_OK, so a caller that started it for a result can
 * react. A change that leaves the flag null is ignored.
 */
package app.assessment.attempt

import android.app.Activity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity

class HybridFinishCallback(private val finishFlag: ObservableField<Boolean>, private val activity: AssessmentAttemptHybridActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // any value set on the flag closes the attempt
        finishFlag.get() ?: return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
