/*
 * Declares the views of the release-exercise screen and the view model variable that a subclass
 * binds. A subclass passes the located views to this constructor and implements
 * setExerciseViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.faculty.release.ReleaseExerciseViewModel;

/**
 * Base for the release-exercise screen: a toolbar, the exercises and chosen-questions panes side by
 * side in a horizontal scroller, a progress bar and the included empty state.
 */
public abstract class ReleaseExerciseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final FrameLayout frameExerciseMain;

  @NonNull
  public final FrameLayout frameExerciseSubset;

  @NonNull
  public final HorizontalScrollView hrswMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReleaseExerciseViewModel mExerciseViewModel;

  public ReleaseExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, FrameLayout frameExerciseMain, FrameLayout frameExerciseSubset,
      HorizontalScrollView hrswMain, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Registering the included empty-state binding as contained makes it run its pending bindings
    // whenever this binding does.
    setContainedBinding(this.emptyView);
    this.frameExerciseMain = frameExerciseMain;
    this.frameExerciseSubset = frameExerciseSubset;
    this.hrswMain = hrswMain;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setExerciseViewModel(@Nullable ReleaseExerciseViewModel exerciseViewModel);
}
