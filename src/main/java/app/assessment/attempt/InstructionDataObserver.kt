/*
 * Fills the instruction screen from loaded instruction data. Summary values go to the adapter,
 * which is redrawn in full, and the first two assessment actions become the register and login
 * buttons.
 */
package app.assessment.attempt

import android.view.View
import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.AssessmentInstructionsData
import unnamed.AssessmentActionClickListener

class InstructionDataObserver<T>(val fragment: AssessmentInstructionFragment) : Observer<T> {
    override fun onChanged(value: T?) {
        // Throws if the value is null or is not AssessmentInstructionsData.
        value as AssessmentInstructionsData
        fragment.summaryAdapter.summaryValues = value.summaryValues
        fragment.summaryAdapter.notifyDataSetChanged()
        val actionsCount = value.assessmentActions?.size ?: 0
        // Both buttons are hidden first, so a shorter actions list than before leaves no stale
        // button. For example, with one action only btnRegister shows it. Actions past the second
        // get no button.
        fragment.binding.btnLogin.visibility = View.GONE
        fragment.binding.btnRegister.visibility = View.GONE
        if (actionsCount > 0) {
            val action = value.assessmentActions?.get(0)
            fragment.binding.btnRegister.visibility = View.VISIBLE
            fragment.binding.btnRegister.text = action?.label
            fragment.binding.btnRegister.setOnClickListener(AssessmentActionClickListener(0, this, action))
        }
        if (actionsCount > 1) {
            fragment.binding.btnLogin.visibility = View.VISIBLE
            val action = value.assessmentActions?.get(1)
            fragment.binding.btnLogin.text = action?.label
            fragment.binding.btnLogin.setOnClickListener(AssessmentActionClickListener(1, this, action))
        }
    }

}
