/*
 * Connects the login layout to its view model and click handler. Each setter, and each change of
 * the view model's loading flag, sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and updates only the views they cover. Bit 0x1 is the observed
 * loading flag, 0x2 the presenter, 0x4 the view model and 0x8 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.resosir.R;

import app.base.BaseViewModel;
import app.di.interactors.LoginActionListener;
import app.di.interactors.LoginViewModel;

public class LoginBindingImpl extends LoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the layout ids of views that need no binding expression to slots five to nine of the
    // bindings array. Slots zero to four hold the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgTopView, 5);
    sViewsWithIds.put(R.id.imgLogo, 6);
    sViewsWithIds.put(R.id.tilUsername, 7);
    sViewsWithIds.put(R.id.tilPassword, 8);
    sViewsWithIds.put(R.id.txvDontHaveAccount, 9);
  }

  public LoginClickListener loginClickListener;
  public ForgotPasswordClickListener forgotPasswordClickListener;
  public RegisterClickListener registerClickListener;

  public long dirtyFlags = -1L;

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of ten slots, which the private
    // constructor unpacks by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // One local field slot is reserved; executeBindings uses it for the observed loading flag. The
    // casts depend on slot order, for example slot 0 must be the ScrollView root and slot 2 the
    // login button.
    super(bindingComponent, root, 1,
        (AppCompatButton) bindings[2],
        (ImageView) bindings[6],
        (ImageView) bindings[5],
        (ProgressBar) bindings[4],
        (ScrollView) bindings[0],
        (TextInputLayout) bindings[8],
        (TextInputLayout) bindings[7],
        (TextView) bindings[9],
        (TextView) bindings[1],
        (TextView) bindings[3]);
    // These tags served only to locate the views during mapBindings, so they are cleared once the
    // views are found.
    this.loginButton.setTag(null);
    this.progressBar.setTag(null);
    this.scrollView.setTag(null);
    this.forgotPasswordText.setTag(null);
    this.registerText.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first executeBindings apply the loading state and the
    // listeners, even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x8 replaces any pending bits, and 0x8 falls inside both masks used by
      // executeBindings (0xa and 0xd), so every view update runs.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids match the ones each setter passes to notifyPropertyChanged: 3 for the presenter and
    // 17 for the view model. Any other id returns false as not handled.
    boolean variableSet = true;
    if (3 == variableId) {
      setPresenter((LoginActionListener) variable);
    } else if (17 == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel viewModel) {
    // The field is written before the bit is set, so a rebind that sees 0x4 reads the new model.
    // Example: calling only setViewModel leaves flags at 0x4, which hits the 0xd mask and
    // refreshes the loading state but misses 0xa, so the click listeners stay as they are.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable LoginActionListener presenter) {
    this.presenter = presenter;
    synchronized (this) {
      // Bit 0x2 falls only in the 0xa mask, so a new presenter rewires the click listeners without
      // touching the loading-driven views.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the loading observable registered in executeBindings. Returning true
    // reports that a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onEnabledChanged(fieldId);
    }
    return false;
  }

  public final boolean onEnabledChanged(int fieldId) {
    // field id 0 means every property of the observable changed
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The bits are read and cleared in one locked step, so changes that arrive while views are
    // updating set fresh bits for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LoginActionListener presenter = this.presenter;
    BaseViewModel viewModel = this.viewModel;
    ObservableBoolean loading = null;
    LoginClickListener loginClick;
    ForgotPasswordClickListener forgotPasswordClick;
    RegisterClickListener registerClick;

    // Listener objects are created once and reused, with only their presenter reference replaced.
    // With a null presenter all three stay null, and the views below get null click listeners.
    if ((dirtyFlags & 0xaL) != 0L && presenter != null) {
      loginClick = this.loginClickListener;
      if (loginClick == null) {
        loginClick = new LoginClickListener();
        this.loginClickListener = loginClick;
      }
      loginClick.presenter = presenter;
      forgotPasswordClick = this.forgotPasswordClickListener;
      if (forgotPasswordClick == null) {
        forgotPasswordClick = new ForgotPasswordClickListener();
        this.forgotPasswordClickListener = forgotPasswordClick;
      }
      forgotPasswordClick.presenter = presenter;
      registerClick = this.registerClickListener;
      if (registerClick == null) {
        registerClick = new RegisterClickListener();
        this.registerClickListener = registerClick;
      }
      registerClick.presenter = presenter;
    } else {
      loginClick = null;
      forgotPasswordClick = null;
      registerClick = null;
    }

    long loadingDirtyFlags = dirtyFlags & 0xdL;
    boolean enabled = false;
    int progressVisibility = 0;
    if (loadingDirtyFlags != 0L) {
      if (viewModel != null) {
        loading = viewModel.getLoading();
      }
      // Registers loading in local field slot 0 so its later changes arrive through onFieldChange.
      // This runs on every pass, so a newly set view model's flag becomes the one observed.
      updateRegistration(0, loading);
      // A missing view model or flag counts as not loading. Example: loading true gives enabled
      // false and VISIBLE, while no view model gives enabled true and GONE.
      boolean isLoading = loading != null && loading.get();
      if (loadingDirtyFlags != 0L) {
        if (isLoading) {
          dirtyFlags |= 0x20L | 0x80L;
        } else {
          dirtyFlags |= 0x10L | 0x40L;
        }
      }
      enabled = !isLoading;
      progressVisibility = isLoading ? View.VISIBLE : View.GONE;
    }

    // Only the login button and the register text follow enabled; the forgot-password text stays
    // clickable while loading.
    if ((dirtyFlags & 0xdL) != 0L) {
      this.loginButton.setEnabled(enabled);
      this.progressBar.setVisibility(progressVisibility);
      this.registerText.setEnabled(enabled);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      this.loginButton.setOnClickListener(loginClick);
      this.forgotPasswordText.setOnClickListener(forgotPasswordClick);
      this.registerText.setOnClickListener(registerClick);
    }
  }

  /**
   * executeBindings assigns presenter before attaching this listener, so the listener is never
   * attached without one.
   */
  public static class RegisterClickListener implements View.OnClickListener {
    public LoginActionListener presenter;

    @Override public void onClick(View arg0) {
      presenter.onRegisterClick(arg0);
    }
  }

  /**
   * Forwards a tap on the forgot-password text to the currently bound presenter.
   */
  public static class ForgotPasswordClickListener implements View.OnClickListener {
    public LoginActionListener presenter;

    @Override public void onClick(View arg0) {
      presenter.onForgotPasswordClick(arg0);
    }
  }

  /**
   * Forwards a tap on the login button to the currently bound presenter.
   */
  public static class LoginClickListener implements View.OnClickListener {
    public LoginActionListener presenter;

    @Override public void onClick(View arg0) {
      presenter.onLoginClicked(arg0);
    }
  }
}
