/*
 * Keeps the subject list and the index of the stored selected subject for the spinner, and records
 * new choices. Choosing a subject stores its id and posts a SubjectChangeEvent, which drives
 * ExerciseViewModel reloads.
 */
package app.assessment

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.AppEventBus
import app.event.SubjectChangeEvent
import app.prefs.PreferenceStore
import com.velvonor.main.data.model.profile.SubjectsData

class PracticeViewModel(private var memoryStorage: PreferenceStore) : BaseViewModel() {

    private val subjects = MutableLiveData<List<SubjectsData>>()
    private val selectedIndex = MutableLiveData<Int>()

    fun getSubjects(): MutableLiveData<List<SubjectsData>> {
        return subjects
    }

    fun getSelectedIndex(): MutableLiveData<Int> {
        return selectedIndex
    }

    fun selectSubject(selected: SubjectsData) {
        // The id is stored before the event is posted.
        memoryStorage.putString("selected_subject_id", selected.id)
        AppEventBus.instance.post(SubjectChangeEvent(selected.id))
    }

    fun loadSubjects() {
        val subs = appDataAccess.subjects
        subjects.postValue(subs)
        val selectedId = appDataAccess.selectedSubjectId
        // The first subject whose id equals the stored id is selected. A
        // null list or no match posts no index.
        subs?.forEachIndexed { index, subject ->
            if (subject.id == selectedId) {
                // For subjects with ids a, b and c and stored id b, index 1 is posted.
                selectedIndex.postValue(index)
                // forEachIndexed is inline, so this returns from loadSubjects itself, not just the
                // lambda.
                return
            }
        }
    }
}
