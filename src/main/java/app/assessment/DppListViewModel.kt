/*
 * Loads the DPP exercise list through the use case and exposes it to a data-bound view: observable
 * fields drive colour, title and visibility, while LiveData carries the summary and exercises.
 * Each fetch first hides content and shows loading, and every result or error path clears loading
 * again. registerBusListeners ties fetchDppList to subject change events on the shared event bus,
 * so a subject switch refetches the list. Subscriptions go through addDisposable, so the base
 * class owns their lifetime.
 */
package app.assessment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.AppEventBus
import app.event.BatchSubjectChangeEvent
import app.event.SubjectChangeEvent
import app.usecase.DppListUseCase
import com.velvonor.main.data.model.assessment.DppExerciseData
import com.velvonor.main.data.model.assessment.DppSummary

class DppListViewModel(private val dppListUsecase: DppListUseCase) : BaseViewModel() {
    val color: ObservableField<String> = ObservableField()
    val title: ObservableField<String> = ObservableField()
    val contentVisible: ObservableBoolean = ObservableBoolean(false)
    val emptyVisible: ObservableField<Boolean> = ObservableField(false)
    var exercises: MutableLiveData<List<DppExerciseData?>?> = MutableLiveData()
    var summary: MutableLiveData<DppSummary?> = MutableLiveData()

    init {
        color.set("#ffffff")
    }

    fun fetchDppList() {
        contentVisible.set(false)
        // contentVisible was just set to false, so this always turns loading on.
        loading.set(!contentVisible.get())
        emptyVisible.set(false)
        addDisposable(dppListUsecase.execute().subscribe({
            if (it?.isSuccess!!) {
                contentVisible.set(true)
                // Both a null list payload and a null or empty exercise list count as empty, even
                // when the request itself succeeded.
                if (it.dppListData != null && it.dppListData.dppExerciseData?.isNotEmpty() == true) {
                    it.dppListData.information.apply {
                        title.set(this.message + " " + this.value)
                        // Only a value containing "#" replaces the colour, so otherwise the last
                        // accepted colour stays, starting from the white set in init.
                        if (this.backgroundColor != null && this.backgroundColor.contains("#")) {
                            color.set(this.backgroundColor)
                        } 
                    }
                    // postValue queues the values for the main thread, so list observers may see
                    // them after the fields above have changed.
                    summary.postValue(it.dppListData.summary)
                    exercises.postValue(it.dppListData.dppExerciseData)
                } else {
                    emptyVisible.set(true)
                }
            } else {
                // The first error, if any, becomes the shown message.
                if ((it.errors?.size ?: 0) > 0) {
                    errorMessage.set(it.errors!![0])
                    emptyVisible.set(true)
                }
            }
            loading.set(false)
        }, {
            // A stream failure always shows the empty state, unlike a failed response.
            loading.set(false)
            emptyVisible.set(true)
            handleError(it)
        }))
    }

    private var busListenersRegistered = false

    /**
     * Only the first call subscribes, so a recreated view makes no matching event fetch twice.
     */
    fun registerBusListeners() {
        if (busListenersRegistered) return
        busListenersRegistered = true
        addDisposable(AppEventBus.instance.observeEvents(SubjectChangeEvent::class.java).subscribe {
            // Events without a subject id are ignored.
            if (it.subjectId != null) {
                fetchDppList()
            }
        })

        addDisposable(AppEventBus.instance.observeEvents(BatchSubjectChangeEvent::class.java).subscribe {
            if (it.batchId != null && it.subjectId != null) {
                fetchDppList()
            }
        })
    }
}
