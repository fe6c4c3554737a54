/*
 * Turns each list of lecture groups posted to the view model's LiveData into sections of the
 * fragment's sectioned adapter, one section per group. A null list instead replaces the adapter
 * with a fresh, empty one through initAdapter.
 */
package app.lecture.planner

import androidx.lifecycle.Observer

class LectureListObserver<T>(private val fragment: LecturePlannerFragment): Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        // The type parameter only serves the Observer contract; the value is assumed to be a
        // nullable list of LectureGroup.
        val list = t as List<LectureGroup>?
        if (list == null) {
            fragment.initAdapter()
            return
        }

        list.forEach { item ->
            LearnerLecturePlannerAdapter.expandedPosition = -1
            // Learners get LearnerLecturePlannerAdapter rows, faculty
            // LecturePlannerAdapter rows.
            if (!fragment.viewModel.isFaculty()) {
                // In the previous-page state, sections are inserted at index 0 so that earlier
                // pages sit above the rows already shown; otherwise they are appended at the end.
                if (fragment.viewModel.pageState == LecturePlannerViewModel.STATES.previousState) {
                    fragment.adapter?.addSection(0, LearnerLecturePlannerAdapter(item, fragment, fragment.baseActivity))
                } else {
                    val adapter = fragment.adapter
                    adapter?.addSection(LearnerLecturePlannerAdapter(item, fragment, fragment.baseActivity))
                }
            } else {
                if (fragment.viewModel.pageState == LecturePlannerViewModel.STATES.previousState) {
                    fragment.adapter?.addSection(0, LecturePlannerAdapter(item, fragment.baseActivity!!))
                } else {
                    val adapter = fragment.adapter
                    adapter?.addSection(LecturePlannerAdapter(item, fragment.baseActivity!!))
                }
            }
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
