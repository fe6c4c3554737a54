/*
 * Holds the seven views of a faculty exercise row and binds two of them from a DppExerciseData. It
 * extends ViewDataBinding directly and declares its own view fields and data, and setData sets bit
 * 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock, then
 * writes the title and total questions when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;
import com.resosir.R;
import com.velvonor.main.data.model.assessment.DppExerciseData;

/**
 * Binds one DppExerciseData to a faculty exercise row (recycler_item_dpp_exercise_faculty): its
 * title and question count. The release date, the two actions and the chart are filled by the
 * adapter. Only variable id 15 is accepted. Dirty bits are 0x1 data and 0x2 full invalidation.
 */
public class RecyclerItemDppExerciseFacultyBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the two tagged texts take slots 0 to 2; the id-only views slots 3 to 6.
        sViewsWithIds.put(R.id.txvReleaseOn, 3);
        sViewsWithIds.put(R.id.txvActionPrimary, 4);
        sViewsWithIds.put(R.id.txvActionSecondary, 5);
        sViewsWithIds.put(R.id.chart, 6);
    }

    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalQuestionsText;
    @NonNull
    public final TextView txvReleaseOn;
    @NonNull
    public final TextView txvActionPrimary;
    @NonNull
    public final TextView txvActionSecondary;
    @NonNull
    public final PieChart chart;

    /**
     * setData assigns this field and marks it dirty. Assigning the field directly sets no dirty
     * bit, so the views don't change until another rebind.
     */
    @Bindable
    public DppExerciseData data;

    /**
     * Every bit starts set, so hasPendingBindings is true until the constructor's invalidateAll
     * overwrites the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public RecyclerItemDppExerciseFacultyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot array size, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerItemDppExerciseFacultyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing inside data is observed, so onFieldChange always returns false
        // and a changed item must be set again.
        super(bindingComponent, root, 0);
        this.rootCard = (CardView) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.totalQuestionsText = (TextView) bindings[2];
        this.txvReleaseOn = (TextView) bindings[3];
        this.txvActionPrimary = (TextView) bindings[4];
        this.txvActionSecondary = (TextView) bindings[5];
        this.chart = (PieChart) bindings[6];
        // Only the root and the two tagged texts get their tags cleared; the four id-only views
        // are located through sViewsWithIds.
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.totalQuestionsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1. 0x2 alone passes the 0x3 check, so both bound texts
            // are rewritten.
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
        if (15 == variableId) {
            // A value of another type throws ClassCastException; a null passes the cast and clears
            // both texts on the next pass.
            setData((DppExerciseData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DppExerciseData data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setData made during binding set a fresh bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        DppExerciseData data = this.data;
        String title = null;
        String totalQuestions = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data both strings stay null and both texts are cleared; for example,
            // setData(null) empties the title and the question count.
            if (data != null) {
                title = data.getTitle();
                totalQuestions = data.getTotal_questions();
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.totalQuestionsText, totalQuestions);
        }
    }
}
