/*
 * Casts each batch value from live data to BatchesData and shows its label in the fragment's batch
 * text.
 */
package app.faculty

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.profile.BatchesData

class BatchObserver<T>(private val fragment: FacultyTabFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as BatchesData
        FacultyTabFragment.getBinding(fragment).batchText.text = data.batchLabel
    }
}
