/*
 * Passes each new subjects value, cast unchecked to a nullable SubjectsData list, to the
 * fragment's subjects adapter.
 */
package app.dashboard

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.profile.SubjectsData

class SubjectsObserver(private val fragment: HomeFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        val subjectsList = t as List<SubjectsData>?
        fragment.subjectsAdapter.setSubjects(subjectsList)
    }
}
