/*
 * Looks up the stored batch and subject selections in the cached lists and posts the first match
 * to live data, which the fragment observes.
 */
package app.faculty

import androidx.lifecycle.MutableLiveData
import app.prefs.PreferenceStore
import app.base.BaseViewModel
import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.SubjectsData

internal class FacultyViewModel(memoryStorage: PreferenceStore) : BaseViewModel() {

    val batchLiveData: MutableLiveData<BatchesData> = MutableLiveData()
    val subjectLiveData: MutableLiveData<SubjectsData> = MutableLiveData()

    fun selectMatchingBatch() {
        val batches = appDataAccess.batches
        val selectedBatchId = appDataAccess.selectedBatchId
        // A null or empty list posts nothing. A batch matches when its batchId contains the
        // selected id, and the loop stops at the first match even if a later batch matches
        // exactly.
        if (!batches.isNullOrEmpty()) {
            for (batchItem in batches) {
                if (batchItem.batchId?.contains(selectedBatchId) == true) {
                    batchLiveData.postValue(batchItem)
                    break
                }
            }
        }
    }

    fun selectMatchingSubject() {
        val subjects = appDataAccess.subjects
        val selectedSubjectId = appDataAccess.selectedSubjectId
        if (!subjects.isNullOrEmpty()) {
            for (subjectItem in subjects) {
                if (subjectItem.id == selectedSubjectId) {
                    subjectLiveData.postValue(subjectItem)
                    break
                }
            }
        }
    }
}
