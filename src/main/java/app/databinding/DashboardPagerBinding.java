/*
 * Holds the views of a dashboard screen (a banner pager, a banner image, a title, a loading
 * indicator and an overlay) together with an included app bar binding and the LectureTodoViewModel
 * they bind to. The constructor forwards the binding component, root and slot count to
 * ViewDataBinding and stores each view it is given. The view model arrives through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.faculty.schedule.LectureTodoViewModel;

public abstract class DashboardPagerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding appBar;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final View overlayView;

  @Bindable
  public LectureTodoViewModel viewModel;

  public DashboardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding appBar, ImageView bannerImage, ProgressBar loadingProgress,
      TextView titleText, ViewPager bannerPager, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registers the included app bar binding as a child of this one, so its pending bindings run
    // when this binding executes its own.
    setContainedBinding(this.appBar);
    this.bannerImage = bannerImage;
    this.loadingProgress = loadingProgress;
    this.titleText = titleText;
    this.bannerPager = bannerPager;
    this.overlayView = overlayView;
  }

  public abstract void setViewModel(@Nullable LectureTodoViewModel viewModel);
}
