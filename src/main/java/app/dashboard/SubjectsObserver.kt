package app.dashboard

import androidx.lifecycle.Observer

class SubjectsObserver(private val fragment: HomeFragment) : Observer<Any?> {

    /**
     * A null value passes through as null. Any non-List value fails this cast.
     */
    override fun onChanged(t: Any?) {
        val subjectsList = t as List<*>?
        fragment.subjectsAdapter.setSubjects(subjectsList)
    }
}
