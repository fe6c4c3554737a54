/*
 * Binds a password change layout to a ChangePasswordViewModel so that its loading flag drives the
 * screen: while loading, the submit button is disabled and the progress bar is shown. A new view
 * model, an invalidation or a change in the observed loading value each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads the loading
 * value, re-subscribes to it and applies the result to the two views. onFieldChange is how the
 * observed ObservableBoolean reports its changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.resosir.R;

public class ChangePasswordFormBinding extends ChangePasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views at indexes 3 to 6 of the bindings array are found by these ids and the rest by the
        // layout's tags; these numbers must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tilCurrentPassword, 4);
        sViewsWithIds.put(R.id.tilNewPassword, 5);
        sViewsWithIds.put(R.id.tilConfirmPassword, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ChangePasswordFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 7 views, indexed 0 to 6, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings uses for
        // the loading flag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views reflect the view model, or its absence, once
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; it falls under the 0x7 mask in
                // executeBindings, so every value is re-read on the next pass.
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

    /**
     * Variable id 17 is the view model, the same id setViewModel notifies; any other id returns
     * false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.di.views.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.di.views.ChangePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced; the lock guards mDirtyFlags against the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelLoading = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the loading flag as changed; returning true tells the caller a
                    // rebind is needed.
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
        boolean viewModelLoadingInt0 = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        app.di.views.ChangePasswordViewModel ViewModel = viewModel;
        int viewModelLoadingInt1GONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
                // Moves the slot 0 subscription to the current loading observable, or clears it
                // when that is null, so later toggles come back through onFieldChange.
                updateRegistration(0, viewModelLoading);

                // With no view model or no observable, loading counts as false, which leaves the
                // button enabled and the progress bar hidden.
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    // read ViewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !ViewModel.loading
                viewModelLoadingInt0 = !viewModelLoadingGet;


                // read ViewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingInt1GONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }

        // Example: loading true gives setEnabled(false) and VISIBLE; loading false gives
        // setEnabled(true) and GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setEnabled(viewModelLoadingInt0);
            this.progressBar.setVisibility(viewModelLoadingInt1GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
