/*
 * Holds the progress bar and multi-level list of an exercise list screen plus the list view model
 * variable. A subclass locates the views and implements setListViewModel to bind them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReleaseExerciseMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final com.multilevelview.MultiLevelRecyclerView recyclerView;
  /**
   * Public, so code outside the binding can read the view model last passed to setListViewModel.
   */
  @Bindable
  public app.faculty.release.ExerciseToReleaseViewModel mListViewModel;

  public ReleaseExerciseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ProgressBar progressBar
      , com.multilevelview.MultiLevelRecyclerView multiLevelList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    // The field is named recyclerView but receives the multiLevelList argument. Callers reach that
    // view under this name.
    this.recyclerView = multiLevelList;
  }
  public abstract void setListViewModel(@Nullable app.faculty.release.ExerciseToReleaseViewModel ListViewModel);
}
