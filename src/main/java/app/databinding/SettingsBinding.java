/*
 * Declares the views of a settings screen (a toolbar, a progress bar, and the contact-us and
 * logout texts) and two bindable variables: a SettingsActionListener for clicks and a
 * LogoutViewModel. The constructor stores the views passed in after forwarding the binding
 * component, root and slot count to ViewDataBinding. Both variables are set through their abstract
 * setters, which SettingsFormBinding implements by marking dirty bits and requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.views.LogoutViewModel;
import app.di.views.SettingsActionListener;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final TextView logoutText;

  @Bindable
  public SettingsActionListener handler;

  @Bindable
  public LogoutViewModel viewModel;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Toolbar toolbar, TextView contactUsText, TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.contactUsText = contactUsText;
    this.logoutText = logoutText;
  }

  public abstract void setHandler(@Nullable SettingsActionListener handler);

  public abstract void setViewModel(@Nullable LogoutViewModel viewModel);
}
