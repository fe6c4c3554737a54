/*
 * Abstract binding for a profile form screen. It holds final references to the form's input
 * layouts, images, toolbar, progress bar and submit button, and a bindable UpdateProfileViewModel
 * that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.views.UpdateProfileViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @Bindable
  public UpdateProfileViewModel viewModel;

  /**
   * Several parameters share a type, such as the three TextInputLayouts and the two ImageViews, so
   * only their position tells them apart. A subclass must pass its views in exactly this order.
   */
  public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, FrameLayout buttonContainer, ImageView backImage, ImageView logoImage,
      ProgressBar progressBar, TextInputLayout emailLayout, TextInputLayout mobileLayout,
      TextInputLayout nameLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.emailLayout = emailLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);
}
