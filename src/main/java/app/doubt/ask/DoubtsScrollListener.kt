/*
 * Connects ScrollLoadListener to the browse fragment's view model. The loading and last-page
 * checks read its loadingMore and isLastPage flags, and loadMore asks it for the next page through
 * loadNextPage.
 */
package app.doubt.ask

import androidx.recyclerview.widget.LinearLayoutManager

import app.widget.ScrollLoadListener

class DoubtsScrollListener(val  fragment: BrowseQuestionsFragment,
                           manager: LinearLayoutManager,
                           layoutManager: LinearLayoutManager):ScrollLoadListener(layoutManager){
    override fun isLoading(): Boolean {
       return fragment.viewModel.loadingMore.get()
    }

    override fun isLastPage(): Boolean {
      return fragment.viewModel.isLastPage.get()
    }

    override fun loadMore() {
        fragment.viewModel.loadNextPage()
    }
}
