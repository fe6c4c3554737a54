/*
 * Mirrors the stored subject and batch choices into LiveData for a selection screen, and records
 * new subject choices. The lookup methods read appDataAccess, search for the stored id and post
 * the first match. They post nothing when the list is null or empty or holds no match.
 * selectSubject is the write path, and it triggers the browse list reload.
 */
package app.doubt.ask

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.AppEventBus
import app.event.SubjectChangeEvent
import app.prefs.PreferenceStore
import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.SubjectsData

class SubjectSelectionViewModel(private val memoryStorage: PreferenceStore) : BaseViewModel() {
    val subjects = MutableLiveData<List<SubjectsData>>()
    val selectedSubject = MutableLiveData<SubjectsData>()
    val selectedIndex = MutableLiveData<Int>()
    val selectedBatch = MutableLiveData<BatchesData>()


    /**
     * Stores the id under "selected_subject_id" and broadcasts SubjectChangeEvent.
     * BrowseQuestionsViewModel resets paging and refetches when that id is non-null. The stored
     * subject picked again (as the spinner's first layout does) changes nothing: its lists are
     * loading already, and a second load would add its rows twice.
     */
    fun selectSubject(selectedSubject: SubjectsData) {
        if (selectedSubject.id == memoryStorage.getString("selected_subject_id", null)) return
        memoryStorage.putString("selected_subject_id", selectedSubject.id)
        AppEventBus.instance.post(SubjectChangeEvent(selectedSubject.id))
    }

    /**
     * Example: with batches whose ids are a, b and c and a stored batch id of b, the second batch
     * is posted and the search stops.
     */
    fun selectMatchingBatch() {
        val batches = appDataAccess.batches
        val selectedBatch = appDataAccess.selectedBatchId
        batches?.apply {
            if (batches.isNotEmpty()) {
                for (batch in batches) {
                    if (batch.batchId.equals(selectedBatch)) {
                        this@SubjectSelectionViewModel.selectedBatch.postValue(batch)
                        return
                    }
                }
            }
        }
    }

    /**
     * Runs the same search as selectMatchingBatch, over subjects by id.
     */
    fun selectMatchingSubject() {
        val subjects = appDataAccess.subjects
        val selectedSubject = appDataAccess.selectedSubjectId
        subjects?.apply {
            if (subjects.isNotEmpty()) {
                for (subject in subjects) {
                    if (subject.id.equals(selectedSubject)) {
                        this@SubjectSelectionViewModel.selectedSubject.postValue(subject)
                        return
                    }
                }
            }
        }
    }

    /**
     * The whole list is posted even when null. The index is posted only on a match, so otherwise
     * an earlier index stays in place. Example: with subjects A, B and C and B stored, index 1 is
     * posted.
     */
    fun findSelectedSubjectIndex() {
        val subjects = appDataAccess.subjects
        this@SubjectSelectionViewModel.subjects.postValue(subjects)
        val selectedSubject = appDataAccess.selectedSubjectId
        subjects?.apply {
            if (subjects.isNotEmpty()) {
                for (i in subjects.indices) {
                    if (subjects[i].id.equals(selectedSubject)) {
                        this@SubjectSelectionViewModel.selectedIndex.postValue(i)
                        return
                    }
                }
            }
        }
    }
}
