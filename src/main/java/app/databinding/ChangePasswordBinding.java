/*
 * Declares the view handles and the bindable view model for a password change screen: three text
 * input layouts, a submit button, a progress bar and a toolbar. The constructor forwards the
 * binding component, root and observable-slot count to ViewDataBinding and then stores each view
 * it receives. The view model is pushed in through the abstract setViewModel, which
 * ChangePasswordFormBinding implements by setting a dirty bit and requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import app.di.views.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read when bindings execute; assign it through setViewModel so the change is marked dirty and a
   * rebind is requested.
   */
  @Bindable
  public ChangePasswordViewModel viewModel;

  public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ProgressBar progressBar, TextInputLayout confirmPasswordLayout,
      TextInputLayout currentPasswordLayout, TextInputLayout newPasswordLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
