/*
 * Abstract holder for a password-reset form. It keeps the submit button, a progress bar, four text
 * input layouts for the username, one-time code, new password and confirmation, and a toolbar,
 * together with the bindable form view model. Subclasses locate the views, pass them in through
 * the constructor and implement setForm.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.interactors.ForgotPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPasswordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout otpLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout usernameLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Implementations read this field when rebinding; the setForm shown in the implementation is
     * what updates it and marks the binding dirty.
     */
    @Bindable
    public ForgotPasswordViewModel mForm;

    public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton, android.widget.ProgressBar progressBar
        , com.google.android.material.textfield.TextInputLayout confirmPasswordLayout, com.google.android.material.textfield.TextInputLayout newPasswordLayout
        , com.google.android.material.textfield.TextInputLayout otpLayout, com.google.android.material.textfield.TextInputLayout usernameLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.otpLayout = otpLayout;
        this.usernameLayout = usernameLayout;
        this.toolbar = toolbar;
    }

    public abstract void setForm(@Nullable ForgotPasswordViewModel form);
}
