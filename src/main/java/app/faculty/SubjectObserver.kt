/*
 * Casts each subject value from live data to SubjectsData and shows its label in the fragment's
 * subject text.
 */
package app.faculty

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.profile.SubjectsData

class SubjectObserver<T>(private val fragment: FacultyTabFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as SubjectsData
        FacultyTabFragment.getBinding(fragment).subjectText.text = data.label
    }
}
