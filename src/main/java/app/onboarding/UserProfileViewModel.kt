/*
 * Loads the user profile and publishes one list from it: batches for faculty users and subjects
 * for everyone else. fetchProfile decides the role once, then calls postBatches or postSubjects.
 * These set the matching LiveData, or flag empty when the list is null or empty. dataLoaded tracks
 * whether a fetch has succeeded, which controls whether later fetches show loading.
 */
package app.onboarding

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.FetchProfileUseCase
import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.SubjectsData

class UserProfileViewModel(private val userProfileUsecase: FetchProfileUseCase) : BaseViewModel() {

    val subjectsLiveData: MutableLiveData<List<SubjectsData?>> = MutableLiveData()
    val batchesLiveData: MutableLiveData<List<BatchesData?>> = MutableLiveData()
    val dataLoaded: ObservableField<Boolean> = ObservableField(false)
    val empty: ObservableBoolean = ObservableBoolean(false)

    fun postBatches(list: List<BatchesData?>?) {
        if (list?.isNotEmpty() == true) {
            // Assigning value uses setValue, which LiveData requires on the main thread.
            batchesLiveData.value = list
        } else {
            empty.set(true)
        }
    }

    fun postSubjects(list: List<SubjectsData?>?) {
        if (list?.isNotEmpty() == true) {
            subjectsLiveData.value = list
        } else {
            empty.set(true)
        }
    }

    fun fetchProfile() {
        val isFaculty = isFaculty()
        // Loading shows only until a fetch succeeds. After an error, dataLoaded is false again, so
        // the next fetch shows it once more.
        loading.set(!dataLoaded.get()!!)
        // A later success with a non-empty list leaves empty false. Either poster sets it back to
        // true for a null or empty list.
        empty.set(false)
        addDisposable(userProfileUsecase.request(isFaculty)
                .subscribe({
                    // Only one stream is updated per fetch: batches for faculty, subjects
                    // otherwise.
                    if (isFaculty) {
                        postBatches(it.profileData?.batches)
                    } else {
                        postSubjects(it.profileData?.subjects)
                    }
                    dataLoaded.set(true)
                    loading.set(false)
                }, {
                    dataLoaded.set(false)
                    empty.set(true)
                    loading.set(false)
                    handleError(it)
                }))
    }

    fun hasProfileName(): Boolean {
        // Both a null and an empty name count as no name.
        return !appDataAccess.profile.name.isNullOrEmpty()
    }
}
