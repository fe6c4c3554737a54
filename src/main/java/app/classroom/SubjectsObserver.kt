/*
 * Hands each posted subject list to the fragment's SubjectAdapter and calls notifyDataSetChanged
 * so the spinner redraws its rows.
 */
package app.classroom

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.profile.SubjectsData

class SubjectsObserver(private val fragment: ClassroomFragment) : Observer<List<SubjectsData>> {

    override fun onChanged(subjects: List<SubjectsData>?) {
        fragment.adapter.apply {
            this.subjects = subjects
            notifyDataSetChanged()
        }
    }

}
