/*
 * Binds a CourseFilterEntity's title to the single TextView of a filter list item. setFilter
 * stores the entity and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each of them schedules
 * a rebind. executeBindings later takes and clears the flags under the object's lock, then pushes
 * the title to the view. No observable is registered, so a change made inside the entity appears
 * only after setFilter or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.explore_course.CourseFilterEntity;

public class CourseFilterItemBindingImpl extends CourseFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to the full-invalidate bit.
     */
    public long mDirtyFlags = -1L;

    public CourseFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings returns a one-slot array whose slot 0 is the root view,
        // and that root is used as the TextView.
        super(bindingComponent, root, 0
                , (TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.txvFilterName.setTag(null);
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
        // Only variable id 2 is accepted; any other id returns false, so the caller can see that
        // the variable is unknown to this layout.
        if (2 == variableId) {
            setFilter((CourseFilterEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable CourseFilterEntity filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterTitle = null;
        CourseFilterEntity filter = this.filter;
        // Mask 0x3 covers both the filter bit and the full-invalidate bit. A null filter yields a
        // null title, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read filter.title
            filterTitle = (filter != null) ? filter.getTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txvFilterName, filterTitle);
        }
    }
}
