/*
 * Locates the eight views of a table-of-contents row and accepts a display item without binding
 * anything from it. The views include a clickable area, expand, status, content-type and
 * release-status images, and a name text. The constructor looks the views up once and requests a
 * full rebind. Every later pass only clears the dirty flags, so this class never writes the views'
 * contents.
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

import app.module.planner.notes.DisplayItem;
import com.resosir.R;

public class TocItemBinding extends ItemTocBinding
 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id, in slots 1 to 7; slot 0, the row's root layout, is found
        // through its binding tag.
        sViewsWithIds.put(R.id.lnrTocRoot, 1);
        sViewsWithIds.put(R.id.lnrClickable, 2);
        sViewsWithIds.put(R.id.imgExpand, 3);
        sViewsWithIds.put(R.id.imgStatusIndicator, 4);
        sViewsWithIds.put(R.id.imgContentType, 5);
        sViewsWithIds.put(R.id.txvTocName, 6);
        sViewsWithIds.put(R.id.imgReleaseStatus, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TocItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TocItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not index order, and each cast
        // must match the view type found in that slot or it throws a ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (View) bindings[4],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (TextView) bindings[6]);
        this.tocLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 9 is the only accepted variable id; any other returns false.
        if (9 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            DisplayItem obj = (DisplayItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
