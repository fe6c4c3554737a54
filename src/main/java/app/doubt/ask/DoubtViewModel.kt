/*
 * Loads forum doubts a page at a time for the selected subject and batch, and exposes the list and
 * the loading, empty and last-page flags to the view. fetchDoubts builds a request from
 * currentPage and, on success, takes the page number the server reports back. loadNextPage moves
 * currentPage on by one before fetching, and restorePage undoes that step when the fetch fails.
 * resetPaging sets currentPage back to startPage and clears the list, so startPage must be set
 * before it is called. observeEvents links subject and batch change events to a reset followed by
 * a fetch.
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

class DoubtViewModel(private val fetchDoubtsUsecase: FetchDoubtsUseCase) : BaseViewModel() {
    /**
     * Compared with currentPage to tell a first-page result, where empty or failed means the whole
     * list is empty, from a later page.
     */
    var startPage: Int? = null
    var currentPage: Int? = null

    val isDataLoaded = ObservableField<Boolean>(false)
    val isEmpty = ObservableField<Boolean>()
    val doubts = MutableLiveData<List<DoubtForumData>>()
    val isLoading = ObservableBoolean(false)
    val isLastPage = ObservableBoolean(false)

    fun resetPaging() {
        isDataLoaded.set(false)
        isLastPage.set(false)
        doubts.postValue(null)
        currentPage = startPage
    }

    fun fetchDoubts() {
        // Taken before the request so that restorePage can check whether currentPage still points
        // at this page when the answer arrives.
        val requestedPage = currentPage
        val request = DoubtRequest().apply {
            type = 1
            isRefresh = isFaculty()
            subjectId = appDataAccess.selectedSubjectId
            // topicId carries the selected batch id.
            topicId = appDataAccess.selectedBatchId
            page = currentPage
        }

        // The full loading flag shows only before the first successful load; later pages use
        // isLoading, which loadNextPage sets.
        loading.set(isDataLoaded.get() == false)
        isEmpty.set(false)

        addDisposable(fetchDoubtsUsecase.request(request)
            .subscribe({ model ->
                when (model?.isSuccess!!) {
                    true -> {
                        isDataLoaded.set(true)

                        val list = model.doubtParentData?.forums
                        val isEmpty = (list?.size ?: 0) == 0

                        when (isEmpty) {
                            true -> {
                                // An empty later page changes nothing the view can see; only an
                                // empty first page raises the empty state.
                                if (currentPage == startPage)
                                    this@DoubtViewModel.isEmpty.set(true)
                            }
                            else -> {
                                // Each post replaces the value with this page's forums alone, not
                                // a running list.
                                doubts.postValue(model.doubtParentData?.forums)
                                // Example: fetching page 3 of 3 reports currentPage 3, which
                                // equals totalPages 3, so isLastPage becomes true.
                                currentPage = model.doubtParentData?.pagination?.currentPage
                                isLastPage.set(currentPage == model.doubtParentData?.pagination?.totalPages)
                            }
                        }
                    }

                    false -> {
                        restorePage(requestedPage)
                        if ((model.errors?.size ?: 0) > 0) errorMessage.set(model.errors!![0])
                    }
                }
                loading.set(false)
                isLoading.set(false)
            }, { t ->
                isLoading.set(false)
                loading.set(false)
                // A failure on the first page shows the empty state; a failure on a later page
                // leaves the loaded list on screen.
                if (currentPage == startPage) isEmpty.set(true)
                restorePage(requestedPage)
                handleError(t)
            }))
    }

    /**
     * Guards observeEvents so the two bus subscriptions are added only once for each view model.
     */
    private var busListenersRegistered = false

    // Only the first call subscribes, so a recreated view adds no second reload.
    fun observeEvents() {
        if (busListenersRegistered) return
        busListenersRegistered = true
        addDisposable(AppEventBus.observeEvents(SubjectChangeEvent::class.java)
            .subscribe { if (it.subjectId != null) {
                resetPaging()
                fetchDoubts() } })

        addDisposable(AppEventBus.observeEvents(BatchSubjectChangeEvent::class.java)
            .subscribe { if (it.batchId != null) {
                resetPaging()
                fetchDoubts() } })
    }

    fun loadNextPage() {
        // A null currentPage stays null, so the request goes out with no page set.
        currentPage?.let { currentPage = it + 1 }
        isLoading.set(true)
        fetchDoubts()
    }

    /**
     * Example: with startPage 1 and page 2 loaded, loadNextPage asks for 3; if that fails and
     * currentPage is still 3 it drops to 2, and the next call asks for 3 again. If a reset or
     * another answer has already moved currentPage, nothing changes.
     */
    private fun restorePage(requestedPage: Int?) {
        // A failed later page steps back so the same page is requested again.
        if (requestedPage != startPage && currentPage == requestedPage) currentPage = requestedPage?.minus(1)
    }
}
