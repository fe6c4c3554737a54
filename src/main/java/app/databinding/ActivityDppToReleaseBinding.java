/*
 * Keeps the DPP release screen's progress bar in step with the loading ObservableBoolean of a
 * DppReleaseViewModel. setViewModel, invalidateAll and onFieldChange only set dirty bits and ask
 * for a rebind. executeBindings later reads and clears those bits under the lock, then
 * re-registers the loading observable in local slot 0, sets the bar's visibility and runs the
 * included empty view's bindings. The included empty-state binding also follows this binding for
 * invalidation, pending checks and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.faculty.release.DppReleaseViewModel;
import com.resosir.R;

/**
 * Binds the DPPs-to-release screen to a DppReleaseViewModel: the progress bar follows loading.
 * Dirty bits are 0x1 loading, 0x2 view model and 0x4 full rebind.
 */
public class ActivityDppToReleaseBinding extends ToolbarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes empty_view, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{4}, new int[]{R.layout.empty_view});
        // Only the toolbar and the recycler view are found by id. The progress bar in slot 3 has
        // no entry here, so mapBindings finds it by its binding tag, which is why the constructor
        // clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerViewDpp, 2);
    }

    /**
     * The root RelativeLayout taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Read and written only while holding this object's lock. The starting value of all ones is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityDppToReleaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root (0), toolbar (1), recycler view (2), progress bar (3) and the
        // empty_view include (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDppToReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for loading. Each cast must
        // match the view mapped to that slot, in the base constructor's parameter order.
        super(bindingComponent, root, 1,
                (EmptyViewBinding) bindings[4],
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[2],
                (Toolbar) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        // Runs last because it calls emptyState.invalidateAll, and that field is set only by the
        // super call.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DppReleaseViewModel viewModel) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new model. Id 17 must match the id tested in setVariable.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not a DppReleaseViewModel throws ClassCastException. Other ids return
        // false, so the caller learns this layout has no such variable.
        if (17 == variableId) {
            setViewModel((DppReleaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits. 0x4 falls inside the 0x7 mask, so the
            // next pass redoes the whole binding.
            mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits, or else if the included empty view has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return emptyState.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to slot 0 (loading) and field id 0, the whole-object change that an
        // ObservableBoolean reports when it is set. Returning true makes the framework schedule a
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen together under the lock. A bit set by a setter during the
        // pass is then kept for the next pass, not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DppReleaseViewModel model = mViewModel;
        ObservableBoolean loading = null;
        // Any of the three bits triggers the update. For example, loading flipping to true sets
        // 0x1, and 0x1 & 0x7 is not zero, so visibility is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                loading = model.getLoading();
            }
            // Points slot 0 at the current loading observable and drops the listener on the old
            // one. With a null model, nothing stays registered.
            updateRegistration(0, loading);
            // A null model or a null loading both hide the bar, in the same way as loading being
            // false.
            progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // The included empty view is bound on every pass, whether or not this binding's own bits
        // were set.
        executeBindingsOn(emptyState);
    }
}
