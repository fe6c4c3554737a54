/*
 * Declares the views a browse-doubts binding exposes and the view model slot, and leaves all
 * binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.ask.BrowseQuestionsViewModel;

/**
 * Base for the browse-doubts list: the list, a full-screen and a next-page progress bar and the
 * included empty state. A subclass implements setViewModel.
 */
public abstract class FragmentBrowseQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDoubts;

  /**
   * Protected, so only subclasses and this package read the view model. It is null until
   * setViewModel runs.
   */
  @Bindable
  protected BrowseQuestionsViewModel mViewModel;

  public FragmentBrowseQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, ProgressBar loadingBar, ProgressBar progressBar,
      RecyclerView recyclerViewDoubts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Registering the included empty-state binding as contained makes its rebind requests go
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.emptyView);
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.recyclerViewDoubts = recyclerViewDoubts;
  }

  public abstract void setViewModel(@Nullable BrowseQuestionsViewModel viewModel);
}
