/*
 * Binds the release-exercise screen's progress bar to the loading ObservableBoolean of a
 * ReleaseExerciseViewModel. Setting the model, invalidating or a loading change each record a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers loading in local slot 0 and shows or hides the bar. After that it always runs the
 * included empty view's bindings. The included empty view is also invalidated, checked for pending
 * work and given the same lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.faculty.release.ReleaseExerciseViewModel;
import com.resosir.R;

/**
 * Binds the release-exercise screen to a ReleaseExerciseViewModel: the progress bar follows loading.
 * Dirty bits are 0x1 loading, 0x2 view model and 0x4 full rebind.
 */
public class ActivityFacultyReleaseExerciseBinding extends ReleaseExerciseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes empty_view, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{6}, new int[]{R.layout.empty_view});
        // The four id-only views fill slots 1 to 4. The progress bar in slot 5 is found by its
        // tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.hrswMain, 2);
        sViewsWithIds.put(R.id.frameExerciseMain, 3);
        sViewsWithIds.put(R.id.frameExerciseSubset, 4);
    }

    /**
     * The root RelativeLayout from slot 0.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Guarded by this object's lock. The all-ones start value is overwritten with 0x4 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityFacultyReleaseExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, toolbar, horizontal scroll view, the two exercise frames, progress bar
        // and the empty_view include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFacultyReleaseExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the frames come
        // from slots 3 and 4, the scroll view from 2 and the progress bar from 5.
        super(bindingComponent, root, 1,
                (EmptyViewBinding) bindings[6],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[4],
                (HorizontalScrollView) bindings[2],
                (ProgressBar) bindings[5],
                (Toolbar) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        // Must follow the super call, because invalidateAll reaches emptyView, which super
        // assigns.
        invalidateAll();
    }

    @Override
    public void setExerciseViewModel(@Nullable ReleaseExerciseViewModel viewModel) {
        // Storing the model before flagging 0x2 makes sure the scheduled pass sees it. The id 17
        // sent here is the one setVariable accepts.
        this.mExerciseViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 is cast to ReleaseExerciseViewModel, and a mismatched value throws
        // ClassCastException. Any other id is reported as not set.
        if (17 == variableId) {
            setExerciseViewModel((ReleaseExerciseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with 0x4, which the 0x7 mask in executeBindings still
            // catches, so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits answer first. Otherwise the answer is whether the included empty view
            // still has pending work.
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
        // Only a whole-object change (field id 0) of the loading observable in slot 0 marks 0x1.
        // The true result lets the framework schedule the rebind.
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
        // The snapshot and the reset are taken together under the lock, so a bit raised during the
        // pass survives into the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseExerciseViewModel model = mExerciseViewModel;
        ObservableBoolean loading = null;
        // For example, a new model sets 0x2, and 0x2 & 0x7 is not zero, so loading is fetched
        // again from that model.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                loading = model.getLoading();
            }
            // Moves the slot 0 listener to the current loading observable. A null value removes
            // it, so an old model's loading no longer triggers rebinds.
            updateRegistration(0, loading);
            // VISIBLE only when loading exists and is true. A missing model or a missing
            // observable gives GONE.
            progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // Runs the included empty view's pending bindings on every pass.
        executeBindingsOn(emptyView);
    }
}
