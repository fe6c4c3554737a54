package app.assessment.attempt

import android.view.View
import androidx.lifecycle.Observer
import com.velvonor.main.data.model.assessment.AssessmentInstructionsData

class InstructionDataObserver<T>(private val fragment: AssessmentInstructionFragment) : Observer<T> {
    override fun onChanged(value: T?) {
        // The cast is non-nullable, so a null or other-typed value throws here.
        value as AssessmentInstructionsData
        fragment.summaryAdapter.summaryValues = value.summaryValues
        fragment.summaryAdapter.notifyDataSetChanged()
        val actionsCount = value.assessmentActions?.size ?: 0
        // Both buttons are hidden first so that an update with fewer actions leaves no stale
        // button.
        fragment.binding.btnLeft.visibility = View.GONE
        fragment.binding.btnRight.visibility = View.GONE
        // The first action fills the right button and the second the left; any action past the
        // second gets no button.
        if (actionsCount > 0) {
            val action = value.assessmentActions?.get(0)
            fragment.binding.btnRight.visibility = View.VISIBLE
            fragment.binding.btnRight.text = action?.label
            fragment.binding.btnRight.setOnClickListener(AssessmentActionClickListener(0, this, action))
        }
        if (actionsCount > 1) {
            fragment.binding.btnLeft.visibility = View.VISIBLE
            val action = value.assessmentActions?.get(1)
            fragment.binding.btnLeft.text = action?.label
            fragment.binding.btnLeft.setOnClickListener(AssessmentActionClickListener(1, this, action))
        }
    }

}
