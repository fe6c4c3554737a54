/*
 * Turns the view model's two ObservableBoolean flags into visibility on two progress bars. It also
 * forwards lifecycle, invalidation and pending checks to the included empty-state binding.
 * setViewModel or a flag change sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits, updates only the bars whose inputs changed, and ends every pass by
 * executing the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.ask.BrowseQuestionsViewModel;
import com.resosir.R;

/**
 * Binds the doubts list screen to a BrowseQuestionsViewModel: the full-screen progress bar follows
 * loading
 * and the bottom one loadingMore (a next page). Dirty bits are 0x1 loading, 0x2 isLoading, 0x4 view
 * model and 0x8 full rebind.
 */
public class FragmentBrowseQuestionsBindingImpl extends FragmentBrowseQuestionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes empty_view, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{4}, new int[]{R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewDoubts, 1);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentBrowseQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBrowseQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 for loading and slot 1 for loadingMore. Slot 3 is
        // passed as loadingBar and slot 2 as progressBar.
        super(bindingComponent, root, 2,
                (EmptyViewBinding) bindings[4],
                (ProgressBar) bindings[3],
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // references are stored.
        mboundView0.setTag(null);
        progressBar.setTag(null);
        loadingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BrowseQuestionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 17 is the same variable id that setVariable routes here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A non-null value that is not a BrowseQuestionsViewModel throws ClassCastException. Any
        // other id returns false, meaning the variable is not used here.
        if (17 == variableId) {
            setViewModel((BrowseQuestionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other pending bits. Because 0x8 matches both
            // masks in executeBindings, both bars are still recomputed.
            mDirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return emptyView.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableBoolean reports a change with field id 0, and any other id is ignored.
        // Example: loadingMore set true arrives as localFieldId 1, sets 0x2, and only the bottom
        // bar is recomputed.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change that arrives during the pass sets
        // fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrowseQuestionsViewModel model = mViewModel;
        ObservableBoolean loading = null;
        ObservableBoolean nextPageLoading = null;
        // 0xd is 0x1 loading, 0x4 view model and 0x8 full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                loading = model.getLoading();
            }
            // Re-registering slot 0 moves the listener to the current view model's flag, and drops
            // it when the model is null.
            updateRegistration(0, loading);
            // With no view model, or with the flag false, the bar is GONE.
            progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // 0xe is 0x2 loadingMore, 0x4 view model and 0x8 full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                nextPageLoading = model.getLoadingMore();
            }
            updateRegistration(1, nextPageLoading);
            loadingBar.setVisibility(nextPageLoading != null && nextPageLoading.get() ? View.VISIBLE : View.GONE);
        }
        // Runs last so the included empty state applies its own pending bindings in the same pass.
        executeBindingsOn(emptyView);
    }
}
