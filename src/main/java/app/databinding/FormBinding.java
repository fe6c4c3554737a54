/*
 * Abstract binding base for a form screen. It holds a submit button, a date-of-birth input, a
 * progress bar, three text input layouts, a toolbar and a bindable InvalidLoginViewModel.
 * ProfileFormBinding extends it, passes in the views it mapped, and implements setFormViewModel so
 * that the view model's loading flag drives the submit button and the progress bar. Because the
 * view fields are public and final, callers reach the views directly once construction is done.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.interactors.InvalidLoginViewModel;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtDob;
    @NonNull
    public final android.widget.ProgressBar prgLoading;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDatePicker;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMessage;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilRollNum;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * This field is public and not final: ProfileFormBinding's setter writes it and its
     * executeBindings reads it. Assign it through setFormViewModel, because a direct assignment
     * requests no rebind.
     */
    @Bindable
    public InvalidLoginViewModel formViewModel;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatButton btnSubmit,
                          TextInputEditText edtDob,
                          ImageView imgMissingUser,
                          ProgressBar prgLoading,
                          TextInputLayout tilDatePicker,
                          TextInputLayout tilMessage,
                          TextInputLayout tilRollNum,
                          Toolbar toolbar,
                          TextView txvInfo
                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtDob = edtDob;
        this.prgLoading = prgLoading;
        this.tilDatePicker = tilDatePicker;
        this.tilMessage = tilMessage;
        this.tilRollNum = tilRollNum;
        this.toolbar = toolbar;
    }

    public abstract void setFormViewModel(@Nullable InvalidLoginViewModel formViewModel);

}
