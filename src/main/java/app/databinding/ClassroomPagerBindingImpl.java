/*
 * Holds a layout with a spinner, a search image, a view pager and a tab layout under a relative
 * layout root, and accepts a view model without binding anything from it. The views are located
 * once in the constructor. After that, invalidateAll and executeBindings only set and clear the
 * dirty flags, so this class never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.classroom.ClassroomViewModel;
import com.google.android.material.tabs.TabLayout;
import com.resosir.R;

public class ClassroomPagerBindingImpl extends ClassroomPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the five-entry bindings array; slot 0, the root, is not
        // listed and is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spnrSubjects, 1);
        sViewsWithIds.put(R.id.imgSearch, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public ClassroomPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClassroomPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not index order: slot 2, then
        // 3, 1 and 4.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ViewPager) bindings[3],
                (Spinner) bindings[1],
                (TabLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; because executeBindings only zeroes the flags, this just
            // keeps hasPendingBindings true until the next pass.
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
        // 17 is the only recognised id; a value of the wrong type fails the cast with a
        // ClassCastException.
        if (17 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            ClassroomViewModel viewmodel = (ClassroomViewModel) variable;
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
