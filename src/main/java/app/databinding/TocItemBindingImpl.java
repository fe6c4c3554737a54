/*
 * Maps a table-of-contents item layout, extending FilterItemBinding, into slots for its root,
 * inner layout, status image and name text, but binds no data to them. setVariable accepts id 11
 * and passes an ExerciseQuestion to setFilterItem, which ignores it, so data never sets a dirty
 * bit. Only invalidateAll sets bit 0x2, and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.faculty2.ExerciseQuestion;

import com.resosir.R;

public class TocItemBindingImpl extends FilterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are looked up by id, and slot 0 is the root LinearLayout kept as
        // tocRootLayout.
        sViewsWithIds.put(R.id.lnrTocRoot, 1);
        sViewsWithIds.put(R.id.imgReleaseStatus, 2);
        sViewsWithIds.put(R.id.txvTocName, 3);
    }

    @NonNull
    public final LinearLayout tocRootLayout;
    public long mDirtyFlags = -1L;

    public TocItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots in total: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange returns false
        // for every id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.tocRootLayout = (LinearLayout) bindings[0];
        this.tocRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Returns true for id 11. An object of another type throws ClassCastException at the cast.
        if (11 == variableId) {
            setFilterItem((ExerciseQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The variable is not used by any binding expression of this layout.
    @Override
    public void setFilterItem(@Nullable ExerciseQuestion filterItem) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock keeps hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
