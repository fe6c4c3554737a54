/*
 * Shows the label of the selected batch as the fragment's header title; the value must be a
 * BatchesData, or the cast throws.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

import com.velvonor.main.data.model.profile.BatchesData

class BatchObserver(val  fragment: QuestionsFragment):Observer<Any>{
    override fun onChanged(batch: Any?) {
        fragment.binding.titleText.text = (batch as BatchesData).batchLabel
    }
}
