/*
 * Wires a layout of two text views, an image, a tab layout and a view pager to the parent binding
 * type, passing each view from its slot in the mapped array. The one variable it accepts is cast
 * but not stored. No observable is registered, so executeBindings has no view to update and only
 * clears the dirty bits that the constructor's invalidateAll call set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.faculty.FacultyViewModel;

import com.resosir.R;

public class BatchSubjectBinding extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the seven-entry array that mapBindings fills; slot 0
        // is the root, so the ids take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltBatchSubject, 1);
        sViewsWithIds.put(R.id.txvSubject, 2);
        sViewsWithIds.put(R.id.txvBatch, 3);
        sViewsWithIds.put(R.id.imgSearch, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    // Dirty Flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public BatchSubjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BatchSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks; none are registered here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single bit 0x2, so hasPendingBindings
        // reports work until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout; a non-null value of another type throws ClassCastException at the cast.
        if (17 == variableId) {
            // the layout binds nothing from this variable; it is only type-checked
            FacultyViewModel facultyViewModel = (FacultyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the variable, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
