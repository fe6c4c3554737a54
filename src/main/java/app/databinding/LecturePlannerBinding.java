/*
 * Gives the lecture planner screen typed handles on its lecture list, its two page toggles, a
 * progress bar and the included empty state, plus the view model it binds. A subclass maps the
 * layout, passes the views to the constructor and implements setViewModel to write mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lecture.planner.LecturePlannerViewModel;

/**
 * Base for the lecture planner: the lectures list between the "previous" and "more" page toggles,
 * a progress bar and the included empty state. A subclass implements setViewModel.
 */
public abstract class LecturePlannerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout firstToggle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLecture;

  @NonNull
  public final LinearLayout secondToggle;

  @NonNull
  public final TextView txvMoreLectures;

  @NonNull
  public final TextView txvPreviousLectures;

  @Bindable
  protected LecturePlannerViewModel mViewModel;

  /**
   * firstToggle and secondToggle share the LinearLayout type, and the two TextViews share theirs,
   * so these arguments must arrive in exactly this order.
   */
  public LecturePlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, LinearLayout firstToggle, ProgressBar progressBar,
      RecyclerView recyclerViewLecture, LinearLayout secondToggle, TextView txvMoreLectures,
      TextView txvPreviousLectures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Links the included empty-view binding to this one as its container.
    // FragmentStudyMaterialBinding shows the matching subclass duties: invalidating, binding and
    // checking its include for pending work alongside its own views.
    setContainedBinding(this.emptyView);
    this.firstToggle = firstToggle;
    this.progressBar = progressBar;
    this.recyclerViewLecture = recyclerViewLecture;
    this.secondToggle = secondToggle;
    this.txvMoreLectures = txvMoreLectures;
    this.txvPreviousLectures = txvPreviousLectures;
  }

  public abstract void setViewModel(@Nullable LecturePlannerViewModel viewModel);
}
