package app.doubt.ask

import androidx.lifecycle.Observer

class SubjectSelectionObserver(val  fragment: QuestionsFragment):Observer<Any>{
    override fun onChanged(index: Any?) {
       // The value must be an Int index within the adapter. The listener is replaced on each
       // emission.
       fragment.binding.spnrSubjects.setSelection(index as Int)
       fragment.binding.spnrSubjects.onItemSelectedListener = SubjectSelectedListener(fragment)

    }
}
