/*
 * Wires the video web view layout to a WebView, a ProgressBar and a root RelativeLayout, with no
 * observables registered. setViewModel stores the ContentDetailViewModel and sets bit 0x1, and
 * invalidateAll sets 0x2. Both request a rebind. Each pass only resets the flags, so
 * hasPendingBindings turns false once a pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.ContentDetailViewModel;

import com.resosir.R;

/**
 * Binds the video web view screen (activity_video_webview). No expressions are bound: the screen drives the web view and the progress bar
 * itself, so variable id 17 is only kept and a pass only clears the flags.
 */
public class ActivityVideoWebviewBinding extends VideoWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0; the two id-only views take slots 1 and 2.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * The root RelativeLayout from slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Guarded by this object's lock. It starts as all ones until the constructor's invalidateAll
     * sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the web view and the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityVideoWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 because nothing here is observed. The progress bar in slot 2
        // comes before the web view in slot 1 to match the base constructor's order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (WebView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 before scheduling the pass.
            mDirtyFlags = 0x2L;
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
        if (17 == variableId) {
            // A value that is not a ContentDetailViewModel throws ClassCastException. Null is
            // accepted and counts as set.
            setViewModel((ContentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 only marks that a pass is pending. It is cleared with the others in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
