/*
 * Holds the views and ChapterViewModel for the study material tree. FragmentStudyMaterialBinding
 * extends it: it passes in the mapped include, progress bar and list, and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.module.planner.notes.ChapterViewModel;
import com.multilevelview.MultiLevelRecyclerView;

/**
 * Base for the study material tree: the multi-level list, its progress bar and the included empty
 * state.
 */
public abstract class MultiLevelBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MultiLevelRecyclerView recyclerView;

  /**
   * FragmentStudyMaterialBinding reads this once per binding pass; when it is null, both the list
   * and the progress bar are set to GONE.
   */
  @Bindable
  protected ChapterViewModel mViewModel;

  public MultiLevelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, ProgressBar progressBar, MultiLevelRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    setContainedBinding(this.emptyView);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChapterViewModel viewModel);
}
