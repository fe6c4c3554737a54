/*
 * Binds the profile form to the loading flag of its view model, disabling the submit button and
 * showing the progress bar while loading is true. A change of the flag, a new view model or a full
 * invalidation sets a bit in mDirtyFlags; executeBindings takes and clears the mask, re-registers
 * on the current flag and writes both views. The constructor locates views through a 10-slot array
 * and finishes with invalidateAll, so the first pass sets both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.resosir.R;

import app.base.BaseViewModel;
import app.di.views.UpdateProfileViewModel;

public class ProfileBinding extends FormLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views no expression touches are found by id and stored at slots 3 to 9 of the bindings
     * array, the slots the constructor casts them from.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.frameProfile, 4);
        sViewIds.put(R.id.imgUserProfile, 5);
        sViewIds.put(R.id.imgEdit, 6);
        sViewIds.put(R.id.tilName, 7);
        sViewIds.put(R.id.tilEmail, 8);
        sViewIds.put(R.id.tilMobileNumber, 9);
    }
    /**
     * Bit 0x1 means the loading flag changed, 0x2 a new view model and 0x4 a full invalidation; -1
     * marks the binding as pending from the start.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, local field id 0, which holds the loading flag.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, which lies inside the 0x7 mask in executeBindings, so the next pass rereads the
     * flag and rewrites both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2 only; the observer moves to the new view model's loading flag during the next
     * executeBindings pass.
     */
    @Override
    public void setViewModel(@Nullable UpdateProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot, so any other local field id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) object;
                return onEnabledChanged(fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for a change of the whole flag and returns true so a rebind is requested; any
     * other field id is ignored.
     */
    public final boolean onEnabledChanged(int fieldId) {
        // field id 0 stands for a change of the whole observable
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledSelf = false;
        androidx.databinding.ObservableBoolean enabled = null;
        // Only getLoading is used, which this code calls through the BaseViewModel type.
        BaseViewModel dataviewModelLoading = viewModel;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelLoadingEnabled = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x7 covers all three change bits, so any of them recomputes both views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataviewModelLoading != null) {
                    // read viewModel.loading
                    enabled = dataviewModelLoading.getLoading();
                }
                // Moves observer slot 0 onto the current loading flag so its later changes reach
                // onEnabledChanged.
                updateRegistration(0, enabled);


                // With no view model or no flag, loading counts as false, leaving the button
                // enabled and the progress bar GONE.
                if (enabled != null) {
                    // read viewModel.loading.get()
                    enabledSelf = enabled.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(enabledSelf) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read !viewModel.loading.get()
                androidxDataBindingViewDataBindingSafeUnboxViewModelLoadingEnabled = !enabledSelf;
                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((enabledSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setEnabled(androidxDataBindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
