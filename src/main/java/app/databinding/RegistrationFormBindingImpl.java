/*
 * Ties the form's submit button and progress bar to the loading flag of a LeadGenerateViewModel.
 * setFormViewModel sets bit 0x2, a change of the registered loading observable sets bit 0x1
 * through onFieldChange, and invalidateAll sets bit 0x4. Any of these makes executeBindings
 * re-read loading, re-register its listener and update both views. While loading, the button is
 * disabled and the progress bar visible; otherwise the reverse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.resosir.R;

import app.base.BaseViewModel;
import app.di.interactors.LeadGenerateViewModel;

public class RegistrationFormBindingImpl extends RegistrationFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 9 are views with ids only. Slots 0 to 2 are the root, the submit button and
        // the progress bar, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgMissingUser, 4);
        sViewsWithIds.put(R.id.tilName, 5);
        sViewsWithIds.put(R.id.tilEmail, 6);
        sViewsWithIds.put(R.id.tilMobileNumber, 7);
        sViewsWithIds.put(R.id.spnrExam, 8);
        sViewsWithIds.put(R.id.spnrClass, 9);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RegistrationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration, slot 0, used for the loading
        // observable.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[1]
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[2]
                , (Spinner) bindings[9]
                , (Spinner) bindings[8]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[5]
                , (Toolbar) bindings[3]
        );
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
            // 4 is the full-invalidate bit 0x4, which lies inside the 0x7 mask, so the next pass
            // reruns everything.
            mDirtyFlags = 4L;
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
        // Only variable id 17 sets the view model; any other id returns false.
        if (17 == variableId) {
            setFormViewModel((LeadGenerateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormViewModel(@Nullable LeadGenerateViewModel formViewModel) {
        this.mFormViewModel = formViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 corresponds to updateRegistration(0, ...) in executeBindings, the only
        // registration this binding makes.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean formViewModelLoading = (ObservableBoolean) object;
                return onFormEnabledChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onFormEnabledChanged(int fieldId) {
        // field id 0 stands for a change of the whole observable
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
        ObservableBoolean formViewModelLoading = null;
        // getLoading is called through the BaseViewModel type, to which the stored
        // LeadGenerateViewModel is assigned.
        BaseViewModel formViewModel = this.mFormViewModel;
        int progressBarVisibility = 0;
        boolean submitEnabled;

        if ((dirtyFlags & 0x7L) != 0) {
            if (formViewModel != null) {
                // read formViewModel.loading
                formViewModelLoading = formViewModel.getLoading();
            }
            // Passing null when there is no view model drops any listener left from an earlier
            // view model.
            updateRegistration(0, formViewModelLoading);

            boolean loading;
            // No observable means not loading: a null view model gives loading false, so the
            // progress bar is GONE and the button is enabled.
            if (formViewModelLoading != null) {
                loading = formViewModelLoading.get();
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // the progress bar shows only while loading, the button is enabled only when not loading
            if (!loading) {
                // When loading is true, progressBarVisibility keeps its initial 0, which equals
                // View.VISIBLE.
                progressBarVisibility = View.GONE;
            }
            submitEnabled = !loading;
        } else {
            // Reached only when none of bits 0x1, 0x2 or 0x4 is set. The check below then skips
            // both views, so this value is not applied.
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
