/*
 * Builds the empty-state binding from an inflated root. mapBindings collects the root and the two
 * texts into a three-slot array, and the private constructor hands them to EmptyViewBinding. The
 * dirty-flag methods then satisfy ViewDataBinding's rebind cycle without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.resosir.R;

/**
 * Binds empty_view: the root container (slot 0) and its two texts, found by id. It has no
 * variables, so there is nothing to rebind.
 */
public class EmptyViewBindingImpl extends EmptyViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // txvHeader takes slot 1 and txvDesc slot 2, but the parent constructor wants desc before
        // header. So the call passes bindings[2] and then bindings[1].
        sViewsWithIds.put(R.id.txvHeader, 1);
        sViewsWithIds.put(R.id.txvDesc, 2);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll narrows
     * it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public EmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lnrEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so this clear cannot
        // interleave with a concurrent invalidate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
