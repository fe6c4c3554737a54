/*
 * Loads doubts one page at a time for the browse list and exposes loading, empty and last-page
 * flags to the layout. fetchDoubts builds a request from the stored subject, batch and page, then
 * updates page and the flags from the reply. loadNextPage advances page before fetching. Subject
 * or batch events reset paging and fetch again.
 */
package app.doubt.ask

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.doubt.model.DoubtRequest
import app.event.AppEventBus
import app.event.BatchSubjectChangeEvent
import app.event.SubjectChangeEvent
import app.usecase.FetchDoubtsUseCase
import com.velvonor.main.data.model.doubt.DoubtForumData

class BrowseQuestionsViewModel(private val fetchDoubtsUsecase: FetchDoubtsUseCase) : BaseViewModel() {
    val isLoaded = ObservableField<Boolean>(false)
    val emptyState = ObservableField<Boolean>()
    val doubts = MutableLiveData<List<DoubtForumData>>()
    val loadingMore = ObservableBoolean(false)
    val isLastPage = ObservableBoolean(false)

    /**
     * Null until the first non-empty reply sets it from pagination.currentPage. firstPage is never
     * assigned here, so page == firstPage holds only while page is null.
     */
    var page: Int? = null
    private var firstPage: Int? = null

    fun resetPaging() {
        isLoaded.set(false)
        isLastPage.set(false)
        // Observers of doubts receive null before the reloaded page arrives.
        doubts.postValue(null)
        page = firstPage
    }

    fun fetchDoubts() {
        val request = DoubtRequest()
        request.isRefresh = isFaculty()
        request.subjectId = appDataAccess.selectedSubjectId
        request.topicId = appDataAccess.selectedBatchId
        request.page = page
        // The full loading indicator shows only until one load has succeeded; later page loads
        // rely on loadingMore instead.
        loading.set(isLoaded.get() == false)
        emptyState.set(false)
        // Read now because both callbacks clear loadingMore, and the error path still needs to
        // know this was a next-page request.
        val isNextPage = loadingMore.get()
        val disposable = fetchDoubtsUsecase.request(request).subscribe({
            if (it?.isSuccess!!) {
                isLoaded.set(true)
                val size = it.doubtParentData?.forums?.size ?: 0
                if (size > 0) {
                    // Posts only this reply's forums, not a merged list. Example: currentPage 4
                    // with totalPages 4 marks the last page.
                    doubts.postValue(it.doubtParentData?.forums)
                    page = it.doubtParentData?.pagination?.currentPage
                    isLastPage.set(page == it.doubtParentData?.pagination?.totalPages)
                } else {
                    // An empty later page posts nothing and sets no empty state.
                    if (page == firstPage) {
                        emptyState.set(true)
                    }
                }
            } else {
                if ((it.errors?.size ?: 0) > 0) {
                    // Only the first error message is shown.
                    errorMessage.set(it.errors!![0])
                }
            }
            loading.set(false)
            loadingMore.set(false)
        }, {
            loading.set(false)
            loadingMore.set(false)
            if (page == firstPage) {
                emptyState.set(true)
            }
            // A failed next-page request goes back to the page it advanced from.
            if (isNextPage && page != null && page == request.page) {
                page = page!!.minus(1)
            }
            handleError(it)
        })
        addDisposable(disposable)
    }

    fun loadNextPage() {
        // Example: page 2 becomes 3. While page is null it stays null, and the request goes out
        // again with no page.
        page?.apply {
            page = page!!.plus(1)
        }
        // Set before fetchDoubts so that call records this as a next-page request.
        loadingMore.set(true)
        fetchDoubts()
    }

    private var busListenersRegistered = false

    /**
     * A subject or batch change clears the list and reloads from the first page. Events with a
     * null id are ignored. Only the first call subscribes, so a recreated view adds no second
     * reload.
     */
    fun observeEvents() {
        if (busListenersRegistered) return
        busListenersRegistered = true
        val subjectChangeDisposable = AppEventBus.instance.observeEvents(SubjectChangeEvent::class.java).subscribe {
            if (it.subjectId != null) {
                resetPaging()
                fetchDoubts()
            }
        }
        addDisposable(subjectChangeDisposable)
        val batchChangeDisposable = AppEventBus.instance.observeEvents(BatchSubjectChangeEvent::class.java).subscribe {
            if (it.batchId != null) {
                resetPaging()
                fetchDoubts()
            }
        }
        addDisposable(batchChangeDisposable)
    }
}
