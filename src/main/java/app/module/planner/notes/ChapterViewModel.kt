/*
 * Loads the table of contents through the use case, builds list rows with TocBuilder and publishes
 * the outcome through LiveData and observable fields that the fragment watches. The loading flag
 * stops loads from overlapping. contentVisible and emptyVisible choose between the list and the
 * empty view, and pageRange carries the unit and chapter indices to open. Subject and batch change
 * events from the app bus clear both flags and reload with no chapter id.
 */
package app.module.planner.notes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.AppEventBus
import app.event.BatchSubjectChangeEvent
import app.event.SubjectChangeEvent
import app.usecase.ClassroomTocUseCase
import com.multilevelview.models.RecyclerViewItem
import io.reactivex.functions.Consumer

class ChapterViewModel(
    private val toCUsecase: ClassroomTocUseCase
) : BaseViewModel() {

    val tocLiveData = MutableLiveData<List<RecyclerViewItem>>()
    val pageRange = ObservableField<List<Int>>()
    val chapterTitle = ObservableField<String>()
    val contentVisible = ObservableField<Boolean>(false)
    val emptyVisible = ObservableField<Boolean>(false)


    fun loadToc(chapterId: String?) {
        // A load already in progress makes this call a no-op, so a bus event that arrives during a
        // load is dropped, not queued.
        if (loading.get()) return

        clearErrorMessage()
        // The spinner shows only when no list is on screen yet. A reload over visible content
        // refreshes without it.
        loading.set(contentVisible.get() == false)
        emptyVisible.set(false)

        val disposable = toCUsecase.execute()
            .subscribe(
                Consumer { result ->
                    if (result?.isSuccess ?: throw NullPointerException()) {
                        // An explicit chapter id wins. A null or empty id falls back to the
                        // result's currently open id, which may also be null.
                        var chapter = chapterId
                        if (chapter.isNullOrEmpty()) {
                            chapter = result.tocMainData?.currentOpenTocId?.toString()
                        }
                        val splits = listOf(1, 2, 3, 4, 5)
                        val builder = TocBuilder(splits)
                        val data = result.tocMainData?.tocData?.units
                        val itemDisplayDataList = builder.buildUnits(data, chapter)
                        // Only a non-null empty list shows the empty view. A null list takes the
                        // content branch and is posted as it is.
                        if (itemDisplayDataList != null && itemDisplayDataList.isEmpty()) {
                            contentVisible.set(false)
                            emptyVisible.set(true)
                        } else {
                            contentVisible.set(true)
                            tocLiveData.postValue(itemDisplayDataList)
                            chapterTitle.set(chapter)
                            // For example, a match at unit 2 and chapter 0 sets [2, 0]. If either
                            // index is negative, the list opens at [0, 0].
                            if (builder.getMatchedUnitIndex() >= 0 && builder.getMatchedChapterIndex() >= 0) {
                                pageRange.set(
                                    listOf(
                                        builder.getMatchedUnitIndex(),
                                        builder.getMatchedChapterIndex()
                                    )
                                )
                            } else {
                                pageRange.set(listOf(0, 0))
                            }
                            emptyVisible.set(false)
                        }
                    } else {
                        // A failed result with no errors shows no message and no empty view; only
                        // loading is cleared.
                        if ((result.errors?.size ?: 0) > 0) {
                            errorMessage.set(result.errors!![0])
                            emptyVisible.set(true)
                        }
                    }
                    loading.set(false)
                },
                Consumer { throwable ->
                    loading.set(false)
                    emptyVisible.set(true)
                    handleError(throwable)
                }
            )
        addDisposable(disposable)
    }

    private var busListenersRegistered = false

    // Only the first call subscribes, so a recreated view adds no second reload.
    fun observeRxEvents() {
        if (busListenersRegistered) return
        busListenersRegistered = true
        val subscribe = AppEventBus.instance.observeEvents(
            SubjectChangeEvent::class.java
        ).subscribe(Consumer { response ->
            if(response.subjectId != null){
                // Clearing contentVisible empties a list that is showing, and it makes the next
                // load show the spinner.
                emptyVisible.set(false)
                contentVisible.set(false)
                loadToc(null)
            }
        })
        addDisposable(subscribe)

        val subscribeBatch = AppEventBus.instance.observeEvents(
            BatchSubjectChangeEvent::class.java
        ).subscribe(Consumer { response ->
           if(response.batchId != null){
               emptyVisible.set(false)
               contentVisible.set(false)
               loadToc(null)
           }
        })
        addDisposable(subscribeBatch)
    }
}
