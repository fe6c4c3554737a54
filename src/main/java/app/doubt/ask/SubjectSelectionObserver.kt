/*
 * Moves the subject spinner to the received index and then attaches a new SubjectSelectedListener,
 * which replaces any listener set by an earlier index.
 */
package app.doubt.ask

import androidx.lifecycle.Observer

class SubjectSelectionObserver(val  fragment: QuestionsFragment):Observer<Any>{
    override fun onChanged(index: Any?) {
       fragment.binding.subjectSpinner.setSelection(index as Int)
       fragment.binding.subjectSpinner.onItemSelectedListener = SubjectSelectedListener(fragment)

    }
}
