/*
 * Ties a form's submit button and progress bar to the loading flag of a ReportProblemViewModel.
 * setFormViewModel stores the model and sets a dirty bit. executeBindings reads the model's
 * ObservableBoolean loading and registers it in observable slot 0, so later changes come back
 * through onFieldChange. It then shows the bar and disables the button while the flag is true. The
 * dirty bits are 0x1 for the observable changing, 0x2 for a new model and 0x4 for a full
 * invalidation; every view update is gated on the mask 0x7, so any of the three redraws both
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.di.views.ReportProblemViewModel;

import com.resosir.R;

public class ComposeMessageBinding extends FormInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The submit button (slot 1) and progress bar (slot 2) are absent from this table; they
        // are the bound views whose tags the constructor clears, along with the root in slot 0.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgMissingUser, 4);
        sViewsWithIds.put(R.id.txvInfo, 5);
        sViewsWithIds.put(R.id.tilSubject, 6);
        sViewsWithIds.put(R.id.tilMessage, 7);
    }
    // Dirty Flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public ComposeMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComposeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one executeBindings fills with the loading flag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.submitButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit inside the 0x7 mask is enough to make every binding run on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted and
            // leaves both views in the not-loading state after the rebind.
            setFormViewModel((ReportProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormViewModel(@Nullable ReportProblemViewModel FormViewModel) {
        this.mFormViewModel = FormViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying id 17 tells property listeners on this binding that the variable changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true marks the binding dirty, and the library then schedules a rebind;
                // a false result is ignored.
                return onEnabledChanged(fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelLoadingToEnabled;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        // The stored model is read through BaseViewModel, the type that getLoading is called on.
        BaseViewModel viewModel = mFormViewModel;
        int progressVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering null when there is no model drops the listener on a previous
                    // model's observable, so an old model can no longer mark this binding dirty.
                    updateRegistration(0, viewModelLoading);

                    boolean viewModelLoadingGet;
                    // read viewModel.loading.get()
                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    else {
                        viewModelLoadingGet = false;
                    }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                    }
                }

                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    progressVisibility = viewModelLoadingGet ?  android.view.View.VISIBLE : android.view.View.GONE;
                    // the submit button is enabled only while not loading
                    viewModelLoadingToEnabled = !viewModelLoadingGet;
        }
        else {
            // Reached only when no bit of 0x7 is set, and then neither view is touched, so this
            // value is not applied.
            viewModelLoadingToEnabled = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With loading true, the bar is VISIBLE and the button is disabled; with loading false
            // or no model, the bar is GONE and the button is enabled.
            this.submitButton.setEnabled(viewModelLoadingToEnabled);
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
