/*
 * Fetches exercise data through the use case and publishes it as LiveData and bindable fields for
 * the fragment. loadExercises first resets the flags, then subscribes. A successful, non-empty
 * response posts the exercises and summary. Any other outcome raises showEmpty. Every subscription
 * is handed to addDisposable, so it is tracked with the view model. Bus listeners turn subject or
 * batch changes into fresh loads.
 */
package app.assessment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.AppEventBus
import app.event.BatchSubjectChangeEvent
import app.event.SubjectChangeEvent
import app.usecase.ExerciseListUseCase
import com.velvonor.main.data.model.assessment.DppExerciseData
import com.velvonor.main.data.model.assessment.DppListReponseEntity
import com.velvonor.main.data.model.assessment.DppSummary

class ExerciseViewModel(var exerciseListUsecase: ExerciseListUseCase) : BaseViewModel() {

    private val exerciseList = MutableLiveData<List<DppExerciseData>>()
    private val summary = MutableLiveData<DppSummary>()
    /**
     * Starts as white and keeps its last value when a response brings no usable color.
     */
    val backgroundColor = ObservableField<String>("#ffffff")
    val summaryText = ObservableField<String>()
    val hasSummary = ObservableBoolean(false)
    val showEmpty = ObservableField(false)


    fun getExerciseList(): MutableLiveData<List<DppExerciseData>> {
        return exerciseList
    }

    fun getSummary(): MutableLiveData<DppSummary> {
        return summary
    }

    fun loadExercises() {
        hasSummary.set(false)
        // hasSummary was just cleared, so this always sets loading to true.
        loading.set(!hasSummary.get())
        showEmpty.set(false)
        val disposable = exerciseListUsecase.execute().subscribe({
            val response = it as DppListReponseEntity
            if (response.isSuccess) {
                hasSummary.set(true)
                val listData = response.dppListData
                // A null dppListData, a null list or an empty list all end in showEmpty; only a
                // list with at least one entry is posted, minus its null entries.
                if (listData != null && listData.dppExerciseData?.isEmpty() == false) {
                    exerciseList.postValue(listData.dppExerciseData?.filterNotNull())
                    val info = listData.information
                    // Summary text and color change only when the value is non-empty; a color not
                    // starting with "#" is ignored.
                    if (info.value?.isNotEmpty() == true) {
                        summaryText.set(info.message + " " + info.value)
                        if (info.backgroundColor?.startsWith("#") == true) backgroundColor.set(info.backgroundColor)
                    }
                    summary.postValue(listData.summary)
                } else {
                    showEmpty.set(true)
                }
            } else {
                val errors = response.errors
                // A failure with an empty or null error list leaves showEmpty false and only
                // clears loading.
                if ((errors?.size ?: 0) > 0) {
                    errorMessage.set(errors!![0])
                    showEmpty.set(true)
                }
            }
            loading.set(false)
        }, {
            // A stream error clears loading, shows the empty state and passes the throwable to
            // handleError.
            loading.set(false)
            showEmpty.set(true)
            handleError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Never reset in this class, so it lasts as long as the view model.
     */
    private var busListenersRegistered = false

    /**
     * A subject event reloads only when it has a subject id, and a batch event only when it has
     * both ids. Only the first call subscribes, so a recreated view adds no second reload.
     */
    fun registerBusListeners() {
        if (busListenersRegistered) return
        busListenersRegistered = true
        val subjectChangeDisposable = AppEventBus.instance
            .observeEvents(SubjectChangeEvent::class.java).subscribe({ event ->
                if (event.subjectId != null) {
                    loadExercises()
                }
            })
        addDisposable(subjectChangeDisposable)

        val batchChangeDisposable = AppEventBus.instance
            .observeEvents(BatchSubjectChangeEvent::class.java).subscribe({ event ->
                if (event.batchId != null && event.subjectId != null) {
                    loadExercises()
                }
            })
        addDisposable(batchChangeDisposable)
    }
}
