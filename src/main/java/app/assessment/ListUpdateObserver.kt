/*
 * Hands each posted subject list to the fragment's spinner adapter and redraws it; a null value
 * clears the subjects.
 */
package app.assessment

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.profile.SubjectsData

class ListUpdateObserver<T>(val fragment: PracticeFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        val data = t as List<SubjectsData>?
        fragment.adapter.subjects = data
        fragment.adapter.notifyDataSetChanged()
    }

}
