/*
 * Declares the abstract binding for a registration form. It exposes the submit button, progress
 * bar, class and exam spinners, the name, email and mobile input layouts and the toolbar as final
 * fields, and holds the bindable LeadGenerateViewModel. A subclass supplies the views from its
 * slot table and implements setFormViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.di.interactors.LeadGenerateViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Spinner classSpinner;
    @NonNull
    public final Spinner examSpinner;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout mobileLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Read by the subclass's executeBindings. Assign it through setFormViewModel, so the change is
     * flagged dirty and a rebind is scheduled.
     */
    @Bindable
    public LeadGenerateViewModel mFormViewModel;

    public RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, ImageView imgMissingUser, ProgressBar progressBar, Spinner classSpinner, Spinner examSpinner, TextInputLayout emailLayout, TextInputLayout mobileLayout, TextInputLayout nameLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.classSpinner = classSpinner;
        this.examSpinner = examSpinner;
        this.emailLayout = emailLayout;
        this.mobileLayout = mobileLayout;
        this.nameLayout = nameLayout;
        this.toolbar = toolbar;
    }

    public abstract void setFormViewModel(@Nullable LeadGenerateViewModel viewModel);
}
