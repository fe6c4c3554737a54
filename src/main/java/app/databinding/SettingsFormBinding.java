/*
 * Binds a settings layout to two inputs: a SettingsActionListener whose onLogoutClick and
 * onContactUsClick handle taps on the logout and contact-us texts, and a LogoutViewModel whose
 * loading flag shows or hides the progress bar. Each setter, invalidateAll and the observed
 * loading flag set their own bit in mDirtyFlags and request a rebind. executeBindings takes the
 * bits and uses two masks, so a new handler only rewires the click listeners, a loading change
 * only touches the progress bar, and invalidation redoes both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.resosir.R;

public class SettingsFormBinding extends SettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, at index 4; indexes 0 to 3 come from layout tags and
        // must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These listener objects are created once and reused on later binds; only their value field is
     * replaced.
     */
    public LogoutClickListenerImpl logoutListener;
    public ContactUsClickListenerImpl contactUsListener;

    public SettingsFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views, indexes 0 to 4, for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1 reserves observable slot 0 for the view model's loading flag.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.contactUsText.setTag(null);
        this.logoutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidation and falls under both the 0xa listener mask and
                // the 0xd loading mask.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the handler and id 17 is the view model, matching the ids each setter notifies;
        // anything else returns false.
        if (3 == variableId) {
            setHandler((app.di.views.SettingsActionListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.di.views.LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.di.views.SettingsActionListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 flags a new handler; it is in mask 0xa but not in 0xd, so calling setHandler
            // alone rebinds the click listeners and leaves the progress bar untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.di.views.LogoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 flags a new view model; it falls only under 0xd, so the click listeners are
            // left as they are.
            mDirtyFlags |= 0x4L;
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
                    // Bit 0x1 records a flip of the loading flag; it is in 0xd only.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so updates arriving during this pass set
        // new bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.di.views.SettingsActionListener handler = this.handler;
        app.di.views.LogoutViewModel ViewModel = viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelLoadingInt1GONE = 0;
        LogoutClickListenerImpl handlerOnLogoutClickViewOnClickListener = null;
        ContactUsClickListenerImpl handlerOnContactUsClickViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler, both listener locals stay null and the views below get null
                // listeners, so taps do nothing.
                if (handler != null) {
                    // read handler::onLogoutClick
            if(logoutListener == null) {
                    logoutListener = new LogoutClickListenerImpl();
            }
            // The handler is stored in the reused listener, whose onClick forwards the clicked
            // view to it.
            logoutListener.value = handler;
            handlerOnLogoutClickViewOnClickListener = logoutListener;
                    // read handler::onContactUsClick
            if(contactUsListener == null) {
                    contactUsListener = new ContactUsClickListenerImpl();
            }
            contactUsListener.value = handler;
            handlerOnContactUsClickViewOnClickListener = contactUsListener;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
                // Points slot 0 at the current loading observable, or clears it when there is
                // none, so its changes come back through onFieldChange.
                updateRegistration(0, viewModelLoading);

                // No view model or no observable counts as not loading, which hides the progress
                // bar.
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    // read ViewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingInt1GONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }

        // Example: with dirty bits 0x2, 0x2 & 0xa is non-zero and 0x2 & 0xd is zero, so this block
        // runs and the next one does not.
        if ((dirtyFlags & 0xaL) != 0) {

            this.contactUsText.setOnClickListener(handlerOnContactUsClickViewOnClickListener);
            this.logoutText.setOnClickListener(handlerOnLogoutClickViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingInt1GONE);
        }
    }
    /**
     * Forwards a logout tap to the handler held in value, which executeBindings sets before
     * attaching the listener to a view.
     */
    public static class LogoutClickListenerImpl implements View.OnClickListener {
        public app.di.views.SettingsActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0);
        }
    }
    /**
     * Forwards a contact-us tap to the handler held in value, which executeBindings sets before
     * attaching the listener to a view.
     */
    public static class ContactUsClickListenerImpl implements View.OnClickListener {
        public app.di.views.SettingsActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactUsClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
