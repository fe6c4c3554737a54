/*
 * Forwards each spinner selection to the fragment's view model. The item at the chosen position is
 * cast to SubjectsData, so the spinner adapter must hold only that type.
 */
package app.assessment

import android.view.View
import android.widget.AdapterView
import com.velvonor.main.data.model.profile.SubjectsData

class SubjectSelectListener(val fragment: PracticeFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val subject = parent.getItemAtPosition(position) as SubjectsData
        fragment.viewModel.selectSubject(subject)
    }

    /**
     * Clearing the selection leaves the stored subject unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        // no op
    }
}
