/*
 * Shows the selected subject's label as the header subtitle; a value that is not a SubjectsData
 * makes the cast throw.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

import com.velvonor.main.data.model.profile.SubjectsData

class SubjectObserver(val  fragment: QuestionsFragment):Observer<Any>{
    override fun onChanged(subject: Any?) {
       fragment.binding.subtitleText.text = (subject as SubjectsData).label
    }
}
