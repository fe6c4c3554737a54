/*
 * Calls loadMore when a linear list is scrolled to its last item, unless the subclass reports the
 * last page or a load in progress.
 */
package app.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollLoadListener extends RecyclerView.OnScrollListener {
  @NonNull
  public LinearLayoutManager layoutManager;

  public ScrollLoadListener(@NonNull LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

    // Example: 20 items, first visible 16, 4 visible gives 20 >= 20 and loads. Lists under 10
    // items, or with no visible item (position -1), never trigger.
    if (!isLastPage() && !isLoading() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
        && firstVisibleItemPosition >= 0 && totalItemCount >= 10) {
      loadMore();
    }
  }

  public abstract void loadMore();

  public abstract boolean isLastPage();

  /**
   * Checked on every scroll event, so it must turn true once loadMore starts, or loadMore runs
   * again.
   */
  public abstract boolean isLoading();
}
