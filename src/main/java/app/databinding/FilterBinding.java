/*
 * Concrete binding for a filter dialog layout. It maps five views, hands four of them to
 * FilterDialogBinding and keeps the root RelativeLayout itself. It binds no data: setVariable
 * accepts id 17 but stores nothing, no observable is registered, and executeBindings only clears
 * the dirty flags, so the views are left for other code to fill. Construction runs mapBindings,
 * then the private constructor, which ends in invalidateAll to request the first, empty, binding
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;

import app.explore.courses.CourseMoreViewModel;

public class FilterBinding extends FilterDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rltRoot;

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array. Slot 0 is the root view, and slots
        // 1 to 4 come from the viewsWithIds table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // Receives the views collected by mapBindings
    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[3],
                (RecyclerView) bindings[4]);
        // This value is replaced by invalidateAll at the end of this constructor, which sets bit
        // 0x2.
        this.dirtyFlags = -0x1L;
        this.rltRoot = (RelativeLayout) bindings[0];
        this.rltRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Maps each view id to the array slot that the private constructor casts, so these slot
        // numbers must match the casts there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgClose, 1);
        viewsWithIds.put(R.id.btnClearFilter, 2);
        viewsWithIds.put(R.id.rcvExams, 3);
        viewsWithIds.put(R.id.rxvClasses, 4);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags that hasPendingBindings checks.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class ever sets. Any non-zero value makes
            // hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            // The layout declares this variable but binds nothing to it
            CourseMoreViewModel moreViewModel = (CourseMoreViewModel) variable;
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive here.
        return false;
    }
}
