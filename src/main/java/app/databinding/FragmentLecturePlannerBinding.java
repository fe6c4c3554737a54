/*
 * Shows the planner's progress bar while the view model's loading flag is true. It also passes
 * lifecycle, invalidation and pending checks on to the included empty state. Setting the view
 * model or a change to loading marks a dirty bit and requests a rebind. executeBindings then
 * clears the bits, re-registers the listener, sets the bar's visibility and executes the included
 * binding. Only one field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.lecture.planner.LecturePlannerViewModel;
import com.resosir.R;

/**
 * Binds the lecture planner to a LecturePlannerViewModel: the progress bar follows loading. The
 * toggles, their labels and the list are driven by the fragment's observers. Dirty bits are 0x1
 * loading, 0x2 view model and 0x4 full rebind.
 */
public class FragmentLecturePlannerBinding extends LecturePlannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes empty_view, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{7}, new int[]{R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is absent from this map because the progress bar is found by its binding tag,
        // which the constructor clears.
        sViewsWithIds.put(R.id.firstToggle, 1);
        sViewsWithIds.put(R.id.txvPreviousLectures, 2);
        sViewsWithIds.put(R.id.recyclerViewLecture, 3);
        sViewsWithIds.put(R.id.secondToggle, 4);
        sViewsWithIds.put(R.id.txvMoreLectures, 5);
    }

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * All bits are set at construction. invalidateAll in the constructor then replaces them with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentLecturePlannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLecturePlannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the included empty state and slot 6 the progress bar. The single observed
        // field is loading.
        super(bindingComponent, root, 1,
                (EmptyViewBinding) bindings[7],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LecturePlannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 17 is the same variable id that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            // A non-null object of another type throws ClassCastException here.
            setViewModel((LecturePlannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within 0x7, so the next pass always recomputes the bar.
            mDirtyFlags = 0x4L;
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
        // The screen counts as pending while either this binding or the included one has work
        // left.
        return emptyView.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (loading) with field id 0, which ObservableBoolean sends on set, marks the
        // bar dirty.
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
        // Snapshot and clear happen under the lock, so a change during the pass sets new bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LecturePlannerViewModel model = mViewModel;
        ObservableBoolean loading = null;
        // 0x7 covers all three bits, so any dirty state recomputes the bar. Example:
        // setViewModel(null) sets 0x2, loading stays null, the listener in slot 0 is dropped and
        // the bar becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                loading = model.getLoading();
            }
            updateRegistration(0, loading);
            progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // Runs after the bar so the included empty state applies its own pending work in the same
        // pass.
        executeBindingsOn(emptyView);
    }
}
