/*
 * Declares the binding contract for a login layout. It exposes the login button, progress bar,
 * scroll container, the username and password input layouts and two clickable texts. It also
 * carries two bindable variables: a LoginViewModel for state and a LoginActionListener for clicks.
 * LoginBindingImpl supplies the views through the constructor and implements both setters, marking
 * pending work and requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.di.interactors.LoginActionListener;
import app.di.interactors.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView registerText;

  @Bindable
  public LoginViewModel viewModel;

  @Bindable
  public LoginActionListener presenter;

  /**
   * The constructor takes more views than it stores, so only the views kept as fields are
   * reachable afterwards. In the parameter order, passwordLayout comes before usernameLayout, the
   * reverse of the field order.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         AppCompatButton loginButton,
                         ImageView imgLogo, ImageView imgTopView, ProgressBar progressBar, ScrollView scrollView,
                         TextInputLayout passwordLayout,
                         TextInputLayout usernameLayout,
                         TextView txvDontHaveAccount,
                         TextView forgotPasswordText,
                         TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.registerText = registerText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setPresenter(@Nullable LoginActionListener presenter);
}
