/*
 * Moves the spinner to each posted index and then attaches a new selection listener that replaces
 * any earlier one.
 */
package app.assessment

import androidx.lifecycle.Observer

class SubjectSpinnerObserver<T>(val fragment: PracticeFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        val index = t as Int
        val spinner = fragment.binding.spinner
        spinner.setSelection(index)
        spinner.onItemSelectedListener = SubjectSelectListener(fragment)
    }

}
