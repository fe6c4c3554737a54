/*
 * Forwards the subject picked in the spinner to the fragment's view model through selectSubject;
 * clearing the selection does nothing.
 */
package app.doubt.ask

import android.view.View
import android.widget.AdapterView

import com.velvonor.main.data.model.profile.SubjectsData

class SubjectSelectedListener(val fragment:QuestionsFragment):AdapterView.OnItemSelectedListener{
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The spinner's adapter must hold SubjectsData items, or this cast throws.
        val subjectsData = parent.getItemAtPosition(position) as SubjectsData
        fragment.viewModel.selectSubject(subjectsData)

    }

}
