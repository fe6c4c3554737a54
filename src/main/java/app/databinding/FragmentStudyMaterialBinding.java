/*
 * Binds the study-material fragment layout to a ChapterViewModel and to an included empty_view
 * layout. Setting the view model or a change in its watched observables sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then shows or hides the recycler view and the progress
 * bar, and always runs the included binding afterwards. Bit 0x1 tracks the content-visible field,
 * 0x2 the empty-view slot, 0x4 loading, 0x8 the view model and 0x10 a full invalidation.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the included binding.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.multilevelview.MultiLevelRecyclerView;
import com.resosir.R;
import app.module.planner.notes.ChapterViewModel;

/**
 * Adds binding logic to MultiLevelBindingBase, which holds mViewModel and the emptyView,
 * progressBar and recyclerView fields.
 */
public class FragmentStudyMaterialBinding extends MultiLevelBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Declares one include in the root (slot 0): the empty_view layout, placed in slot 3 of
        // the 4-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"empty_view"}, new int[]{3}, new int[]{R.layout.empty_view});
        sViewsWithIds = null;
    }

    public FragmentStudyMaterialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentStudyMaterialBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The 3 is the number of observable slots, 0–2, handled in onFieldChange. Slots 3, 2 and 1
        // hold the include, the progress bar and the recycler view.
        super(bindingComponent, root, 3,

                (EmptyViewBinding) bindings[3],
                (ProgressBar) bindings[2],
                (MultiLevelRecyclerView) bindings[1]

        );

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        progressBar.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ChapterViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Field id 0 means the observed value changed. Marking bit 0x2 and returning true asks for a
     * rebind.
     */
    public final boolean onChangeModelEmptyView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelContentVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock, then refreshes only the views whose
     * sources are marked.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLoadingViewVISIBLEViewGONE = 0;
        int modelContentVisibleViewVISIBLEViewGONE = 0;
        boolean modelContentVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelContentVisible = null;
        boolean modelLoadingGet = false;
        ChapterViewModel model = this.mViewModel;
        androidx.databinding.ObservableBoolean modelLoading = null;

        // Mask 0x1d is the content-visible, loading, view-model and full-refresh bits together.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Mask 0x19 covers the content-visible field. A null model or field reads as false and
            // hides the recycler view.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.contentVisible
                    modelContentVisible = model.getContentVisible();
                }
                // Points slot 0 at the current field, so its changes reach
                // onChangeModelContentVisible through onFieldChange.
                updateRegistration(0, modelContentVisible);

                // read model.contentVisible.get()
                modelContentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelContentVisible != null ? modelContentVisible.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelContentVisibleGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                modelContentVisibleViewVISIBLEViewGONE = modelContentVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0x1c covers the loading flag. For example, true shows the progress bar and
            // false or no model hides it.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateRegistration(2, modelLoading);

                if (modelLoading != null) {
                    // read model.loading.get()
                    modelLoadingGet = modelLoading.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelLoadingGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                modelLoadingViewVISIBLEViewGONE = modelLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setVisibility(modelContentVisibleViewVISIBLEViewGONE);
        }
        // Runs after this layout's own views, on every pass, so the included empty view stays in
        // step with the parent.
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelContentVisible(fieldId);
            case 1:
                return onChangeModelEmptyView(fieldId);
            case 2:
                return onChangeModelLoading(fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ChapterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
