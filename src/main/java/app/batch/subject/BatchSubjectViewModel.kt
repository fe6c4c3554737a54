/*
 * Holds the dialog's batch and subject lists, the positions of the stored choices and the user's
 * current picks. The restore functions read a list and a stored id from appDataAccess, post the
 * list, and then post the index of the first item whose id matches exactly. The dialog's listeners
 * overwrite selectedBatch and selectedSubject. saveSelection writes both ids to memoryStorage and
 * posts a change event.
 */
package app.batch.subject

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.AppEventBus
import app.event.BatchSubjectChangeEvent
import app.prefs.PreferenceStore
import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.SubjectsData

class BatchSubjectViewModel(private val memoryStorage: PreferenceStore) : BaseViewModel() {
    /* live data */
    val batchesLiveData = MutableLiveData<List<BatchesData>>()
    val selectedBatchIndex = MutableLiveData<Int>()
    val subjectsLiveData = MutableLiveData<List<SubjectsData>>()
    val selectedSubjectIndex = MutableLiveData<Int>()

    /* view attributes */
    var selectedBatch: BatchesData? = null
    var selectedSubject: SubjectsData? = null

    /* batch drop down functions */
    fun restoreSelectedBatch(){
        val batches = appDataAccess.batches
        batchesLiveData.postValue(batches)
        val selectedBatchId = appDataAccess.selectedBatchId
        // When the list is null or empty, or no id matches, no index is posted and selectedBatch
        // keeps its earlier value.
        if (!batches.isNullOrEmpty()){
            for((i, batch) in batches.withIndex()){
                // The match is case-sensitive and the first match wins; with ids A, B, B and
                // stored id B, index 1 is posted.
                if (batch.batchId.equals(selectedBatchId, false)){
                    selectedBatch = batch
                    selectedBatchIndex.postValue(i)
                    break
                }
            }
        }
    }

    /* subject drop down functions */
    fun restoreSelectedSubject(){
        val subjects = appDataAccess.subjects
        subjectsLiveData.postValue(subjects)
        val selectedSubjectId = appDataAccess.selectedSubjectId
        // Same lookup as for batches, keyed by the subject's id.
        if(!subjects.isNullOrEmpty()){
            for((i, subject) in subjects.withIndex()){
                if(subject.id.equals(selectedSubjectId, false)){
                    selectedSubject = subject
                    selectedSubjectIndex.postValue(i)
                    break
                }
            }
        }
    }

    /* save selected batch and subject */
    fun saveSelection(){
        memoryStorage.apply {
            // Passes null for a kind that has no selection.
            putString("selected_batch_id", selectedBatch?.batchId)
            putString("selected_subject_id", selectedSubject?.id)
        }
        // The event carries the same two ids that were just written.
        AppEventBus.post(
            BatchSubjectChangeEvent(selectedBatch?.batchId, selectedSubject?.id)
        )
    }
}
