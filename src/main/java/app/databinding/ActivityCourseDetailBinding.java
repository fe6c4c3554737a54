/*
 * Data-binding class that fills the course detail screen's text views from a CoursesDataEntity and
 * a SubjectTotalViewModel. Setters and field changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the flags under the lock, then updates only the
 * view groups whose masks match. The fee and total-hours texts are built from string resources and
 * parsed as HTML.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonor.main.data.model.explore_course.CoursesDataEntity;
import com.resosir.R;

import app.explore.courses.SubjectTotalViewModel;

/**
 * Binds activity_course_detail: title, description and fees from the course, total hours from the
 * view model's total (local field 0). Dirty bits: 0x1 total changed, 0x2 course, 0x4 view model,
 * 0x8 full rebind.
 */
public class ActivityCourseDetailBinding extends CourseDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression, found by id and placed in binding slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rcvSubjects, 7);
        sViewsWithIds.put(R.id.btnEnroll, 8);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityCourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, 1 to 5 the bound texts, 6 to 8 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[8]
                , (RecyclerView) bindings[7]
                , (Toolbar) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        this.txvCourseTitle.setTag(null);
        this.txvDescription.setTag(null);
        this.txvFee.setTag(null);
        this.txvDiscountedFee.setTag(null);
        this.txvTotalHours.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone makes both checks in executeBindings pass, since
            // 0x8 lies in both 0xa and 0xd.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14 and 17 are the same numbers passed to notifyPropertyChanged for course and
        // viewModel. Any other id returns false, telling the caller the variable does not belong
        // to this layout.
        if (14 == variableId) {
            setCourse((CoursesDataEntity) variable);
        } else if (17 == variableId) {
            setViewModel((SubjectTotalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable CoursesDataEntity course) {
        this.course = course;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new course rebinds the four course texts and
            // leaves the total hours alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SubjectTotalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd, so a new view model rebinds just the total hours and
            // re-registers its total.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's total.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving mid-binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursesDataEntity course = this.course;
        SubjectTotalViewModel viewModel = this.viewModel;
        String courseTitle = null;
        String courseDescription = null;
        String courseFee = null;
        String discountedFee = null;
        ObservableField<String> total = null;
        String totalValue = null;

        // 0xa is 0x2 (course) or 0x8 (full rebind). With a null course the title and description
        // are cleared and the fee strings are formatted with null arguments.
        if ((dirtyFlags & 0xaL) != 0) {
            if (course != null) {
                courseTitle = course.getTitle();
                courseDescription = course.getDescription();
                courseFee = course.getActual_fee();
                discountedFee = course.getPrice();
            }
            Spanned feeSpanned = Html.fromHtml(String.format(txvFee.getResources().getString(R.string.lbl_fee_amount_inr), courseFee));
            Spanned discountedFeeSpanned = Html.fromHtml(String.format(txvDiscountedFee.getResources().getString(R.string.lbl_discounted_fee), discountedFee));
            TextViewBindingAdapter.setText(this.txvCourseTitle, courseTitle);
            TextViewBindingAdapter.setText(this.txvDescription, courseDescription);
            TextViewBindingAdapter.setText(this.txvFee, feeSpanned);
            TextViewBindingAdapter.setText(this.txvDiscountedFee, discountedFeeSpanned);
        }
        // 0xd is 0x1, 0x4 or 0x8. Example: after setViewModel the flags are 0x4; 0x4 & 0xd is
        // nonzero and 0x4 & 0xa is zero, so only this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                total = viewModel.getTotal();
            }
            // Re-registers on the current view model's total, so a new model's total is observed.
            updateRegistration(0, total);
            // With no view model, updateRegistration received null, dropping any earlier listener,
            // and the hours text is formatted with a null value.
            if (total != null) {
                totalValue = total.get();
            }
            TextViewBindingAdapter.setText(this.txvTotalHours, Html.fromHtml(String.format(
                    txvTotalHours.getResources().getString(R.string.lbl_total_academic_hours_hrs), totalValue)));
        }
    }
}
