/*
 * Drives the reset form's busy state. While the view model's loading flag is true the submit
 * button is disabled and the progress bar shown; when the flag is false the button is enabled and
 * the bar gone. setForm stores the model, sets bit 0x2 and requests a rebind, and executeBindings
 * reads the model's observable loading flag, registers it in observed slot 0 and applies it. Later
 * changes to that flag come back through onFieldChange, set bit 0x1 and trigger another pass, so
 * the form only has to flip the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.di.interactors.ForgotPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.resosir.R;

public class ResetPasswordBindingImpl extends ResetPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the four input layouts are found by id in slots 3 to 7; the root, button
        // and progress bar in slots 0 to 2 come from binding tags, which are cleared below.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tilUsername, 4);
        sViewsWithIds.put(R.id.tilOtp, 5);
        sViewsWithIds.put(R.id.tilNewPassword, 6);
        sViewsWithIds.put(R.id.tilConfirmPassword, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, reserving slot 0 for the loading flag.
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[1],
                (ProgressBar) bindings[2],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[4],
                (Toolbar) bindings[3]);
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; with the 0x7 mask it forces the first pass to read and
            // register the loading flag.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only accepted variable id; other ids return false.
        if (17 == variableId) {
            setForm((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForm(@Nullable ForgotPasswordViewModel form) {
        this.mForm = form;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast only names the slot's type; the handler needs just the field id.
                ObservableBoolean formLoading = (ObservableBoolean) object;
                return onChangeFormLoading(fieldId);
        }
        return false;
    }

    public final boolean onChangeFormLoading(int fieldId) {
        // fieldId 0 means the whole observable changed, which is how an ObservableBoolean reports
        // a set; setting 0x1 and returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holding the form as its BaseViewModel supertype is enough, because only its loading flag
        // is read.
        BaseViewModel form = mForm;
        androidx.databinding.ObservableBoolean formLoading = null;
        int formLoadingViewVISIBLEViewGONE = 0;
        boolean formLoadingGet = false;
        boolean formLoadingGetNot = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (form != null) {
                // read form.loading
                formLoading = form.getLoading();
            }
            // Registering on every pass keeps the observer on the current flag object; with a null
            // form this passes null and drops the earlier registration.
            updateRegistration(0, formLoading);


            if (formLoading != null) {
                // read form.loading.get()
                formLoadingGet = formLoading.get();
            }
        // Bits 0x8 to 0x40 record which branch of the loading value was taken, in this pass's
        // local copy only.
        if((dirtyFlags & 0x7L) != 0) {
            if(formLoadingGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
            // read !form.loading.get()
            formLoadingGetNot = !formLoadingGet;
            // read form.loading.get() ? View.VISIBLE : View.GONE
            formLoadingViewVISIBLEViewGONE = ((formLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true gives setEnabled(false) and VISIBLE; loading false, or a null
            // form or flag, gives setEnabled(true) and GONE.
            this.submitButton.setEnabled(formLoadingGetNot);
            this.progressBar.setVisibility(formLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form.loading
        flag 1 (0x2L): form
        flag 2 (0x4L): null
        flag 3 (0x8L): form.loading.get() false
        flag 4 (0x10L): form.loading.get() true
        flag 5 (0x20L): form.loading.get() false
        flag 6 (0x40L): form.loading.get() true
    flag mapping end*/
}
