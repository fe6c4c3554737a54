/*
 * Declares the view references and the form view model slot for a form layout. The constructor
 * stores the submit button, progress bar, two input layouts and toolbar as final fields, and a
 * concrete subclass supplies the view model setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @Bindable
  public app.di.views.ReportProblemViewModel mFormViewModel;

  public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton submitButton
      , android.widget.ImageView imageVerification
      , android.widget.ProgressBar progressBar
      , com.google.android.material.textfield.TextInputLayout emailLayout
      , com.google.android.material.textfield.TextInputLayout passwordLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView txvCaptcha
  ) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
  }
  public abstract void setFormViewModel(@Nullable app.di.views.ReportProblemViewModel FormViewModel);
}
