/*
 * Declares the two text views of an assessment summary chip and the bindable mValues entity that
 * fills them. A subclass passes the views and implements setValues to store the entity and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.assessment.AssessmentSummaryValuesEntity;

/**
 * Holds the label and value views of one assessment summary chip and its bindable values.
 */
public abstract class AssessmentSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;

    /**
     * Marked bindable, so the subclass's setter can raise a property change for it. It is null
     * until setValues runs.
     */
    @Bindable
    public AssessmentSummaryValuesEntity mValues;

    /**
     * The two text views are kept exactly as passed. The subclass supplies them from its mapped
     * views.
     */
    public AssessmentSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setValues(@Nullable AssessmentSummaryValuesEntity values);
}
