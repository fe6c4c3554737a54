/*
 * Binds an entity with a label and a value to two text views under a linear layout root.
 * setValues, or setVariable with id 5, stores the entity, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, reads both
 * getters and pushes the two strings into the text views. The dirty field is only read or written
 * inside synchronized blocks after its initial assignment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AssessmentSummaryBinding extends AssessmentSummaryBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AssessmentSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a three-slot array, and with no id map all
        // three views are located through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AssessmentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Clearing the binding tags after lookup leaves the views with a plain null tag, and
        // setRootTag ties the root view back to this binding.
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Forcing a full refresh here means the first pass writes both views even if no entity is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces any earlier bits; the 0x3 mask in
                // executeBindings treats it the same as a values change.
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
        // 5 is the only variable id accepted here; any other id leaves the binding untouched and
        // returns false.
        if (5 == variableId) {
            setValues((com.velvonor.main.data.model.assessment.AssessmentSummaryValuesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValues(@Nullable com.velvonor.main.data.model.assessment.AssessmentSummaryValuesEntity Values) {
        this.mValues = Values;
        synchronized(this) {
            // Example: with flags at 0 after a pass, this makes them 0x1, so hasPendingBindings
            // reports true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags inside the lock means a setValues racing with this
            // pass sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valuesLabel = null;
        java.lang.String valuesValue = null;
        com.velvonor.main.data.model.assessment.AssessmentSummaryValuesEntity values = mValues;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, so both text views are handed null text.
                if (values != null) {
                    // read values.label
                    valuesLabel = values.getLabel();
                    // read values.value
                    valuesValue = values.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, valuesLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valuesValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): values
        flag 1 (0x2L): null
    flag mapping end*/
}
