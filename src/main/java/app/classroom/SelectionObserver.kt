/*
 * Moves the spinner to the posted index, then attaches SubjectSelectedListener so that later
 * choices save the subject.
 */
package app.classroom

import androidx.lifecycle.Observer

class SelectionObserver(private val fragment: ClassroomFragment) : Observer<Int> {

    override fun onChanged(integer: Int?) {
        fragment.binding.spinner.setSelection(integer!!)
        fragment.binding.spinner.onItemSelectedListener = SubjectSelectedListener(fragment)

    }

}
