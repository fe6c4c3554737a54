/*
 * Shows one key/value pair of a question review summary in two text views. setSummary stores the
 * model in mSummary, sets a dirty bit and schedules a pass, and executeBindings copies the value's
 * string form and the key into the views. The key goes to scoreText and the value to questionText,
 * so the field names do not describe their content. The first pass, forced by invalidateAll in the
 * constructor, runs with no summary and clears both texts.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.assessment.QuestionReviewSummaryDataModel;

/**
 * Binds one QuestionReviewSummaryDataModel (recycler_item_question_summary): its value into the
 * count view and its key into the label view. Only variable id 1 is accepted. Dirty bits are 0x1
 * summary and 0x2 full invalidation.
 */
public class RecyclerItemQuestionSummaryBinding extends QuestionReviewSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all three views, the LinearLayout root in slot 0 and the two texts, carry binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public QuestionReviewSummaryDataModel mSummary;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerItemQuestionSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemQuestionSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two text views are handed to the base class, which holds them as questionText and
        // scoreText; only the root is kept in this class.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        this.scoreText.setTag(null);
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
        if (1 == variableId) {
            setSummary((QuestionReviewSummaryDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable QuestionReviewSummaryDataModel summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets a setSummary that runs during this pass
        // mark work for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionReviewSummaryDataModel summary = mSummary;
        String summaryKey = null;
        String summaryValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (summary != null) {
                summaryKey = summary.getKey();
                // A null value shows as an empty count.
                summaryValue = summary.getValue() != null ? String.valueOf(summary.getValue()) : null;
            }
            // For example, a value of 12 with key "Skipped" shows "12" in questionText and
            // "Skipped" in scoreText; String.valueOf turns any non-null value into its text.
            TextViewBindingAdapter.setText(this.questionText, summaryValue);
            TextViewBindingAdapter.setText(this.scoreText, summaryKey);
        }
    }
}
