/*
 * Links scroll-driven paging to the fragment's view model: the base listener checks isLoading and
 * isLastPage, and calls loadMore to request the next page.
 */
package app.doubt.ask

import androidx.recyclerview.widget.LinearLayoutManager
import app.widget.ScrollLoadListener

class DoubtsPaginationListener(private val fragment: MyQuestionsFragment, layoutManagerDone: LinearLayoutManager, layoutManager: LinearLayoutManager) :
    ScrollLoadListener(layoutManager) {

    override fun isLoading(): Boolean {
        return fragment.viewModel.isLoading.get()
    }

    override fun isLastPage(): Boolean {
        return fragment.viewModel.isLastPage.get()
    }

    override fun loadMore() {
        fragment.viewModel.loadNextPage()
    }
}
