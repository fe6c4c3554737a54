/*
 * Concrete binding for the profile form layout that ties the submit button and progress bar to an
 * ObservableBoolean loading flag from the form view model. Setting the view model, or a change of
 * the flag, marks dirty bits and asks for a rebind. executeBindings then reads the flag: while it
 * is true the button is disabled and the progress bar shows, and when it is false the reverse
 * holds. The flag is watched through local field 0, so onFieldChange routes its changes to
 * onLoadingChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.resosir.R;

import app.base.BaseViewModel;
import app.di.interactors.InvalidLoginViewModel;

public class ProfileFormBinding extends FormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * invalidateAll in the constructor replaces this value. Bit 0x1 marks a loading-flag change,
     * 0x2 a new view model and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rltRoot;

    public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 (root, button, progress bar) are found through the layout's binding tags,
        // and slots 3 to 9 through the id table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    // Receives the views collected by mapBindings
    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the loading flag registered in
        // executeBindings.
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[1], (TextInputEditText) bindings[8], (ImageView) bindings[4], (ProgressBar) bindings[2],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[6],
                (Toolbar) bindings[3], (TextView) bindings[5]);
        // Clears the binding tags that mapBindings used to find these views.
        this.btnSubmit.setTag(null);
        this.rltRoot = (RelativeLayout) bindings[0];
        this.rltRoot.setTag(null);
        this.prgLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.imgMissingUser, 4);
        viewsWithIds.put(R.id.txvInfo, 5);
        viewsWithIds.put(R.id.tilRollNum, 6);
        viewsWithIds.put(R.id.tilDatePicker, 7);
        viewsWithIds.put(R.id.edtDob, 8);
        viewsWithIds.put(R.id.tilMessage, 9);
    }

    @Override
    public void setFormViewModel(@Nullable InvalidLoginViewModel formViewModel) {
        this.formViewModel = formViewModel;
        synchronized(this) {
            // The bit is OR-ed in, so a loading change that is still pending is not lost.
            this.dirtyFlags = this.dirtyFlags | 0x2L;
        }
        // Id 17 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Any change of the watched boolean sets bit 0x1. Other field ids fall through
                    // and return false, so no rebind follows.
                    dirtyFlags = dirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLoc;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean isLoading = null;
        int formViewModelLoadingAndroidDatabindingViewVisibilityGoneAndroidDatabindingViewVisibilityVisible = 0;
        BaseViewModel formViewModel = this.formViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormViewModelLoading;
        boolean btnSubmitEnabled;
        if((dirtyFlagsLoc & 0x7L) != 0) {
            if (formViewModel != null) {
                isLoading = formViewModel.getLoading();
            }
            // Slot 0 is registered again on every pass, so the binding follows whichever
            // ObservableBoolean the current view model returns. With no view model it registers
            // null, which drops the old listener.
            updateRegistration(0, isLoading);
            // safeUnbox turns a null (no view model, or no flag) into false, which leaves the
            // button enabled and the progress bar gone.
            androidxDatabindingViewDataBindingSafeUnboxFormViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading != null ? isLoading.get() : null);

            if ((dirtyFlagsLoc & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxFormViewModelLoading) {
                    dirtyFlagsLoc |= 0x10L;
                }
                else {
                    dirtyFlagsLoc |= 0x8L;
                }
            }
            if ((dirtyFlagsLoc & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxFormViewModelLoading) {
                    dirtyFlagsLoc |= 0x40L;
                }
                else {
                    dirtyFlagsLoc |= 0x20L;
                }
            }
            formViewModelLoadingAndroidDatabindingViewVisibilityGoneAndroidDatabindingViewVisibilityVisible = androidxDatabindingViewDataBindingSafeUnboxFormViewModelLoading ? View.VISIBLE : View.GONE;
            btnSubmitEnabled = !androidxDatabindingViewDataBindingSafeUnboxFormViewModelLoading;
        }
        else btnSubmitEnabled = false;

        // Example: a flag of true gives setEnabled(false) and VISIBLE; a flag of false gives
        // setEnabled(true) and GONE.
        if ((dirtyFlagsLoc & 0x7L) != 0) {
            this.btnSubmit.setEnabled(btnSubmitEnabled);
            this.prgLoading.setVisibility(formViewModelLoadingAndroidDatabindingViewVisibilityGoneAndroidDatabindingViewVisibilityVisible);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so the next pass reads the view model and its loading
            // flag again.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean loading = (ObservableBoolean) object;
                return onLoadingChanged(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setFormViewModel((InvalidLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
