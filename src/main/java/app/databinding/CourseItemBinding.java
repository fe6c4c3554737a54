/*
 * Binds one course record to the text views of a course card. setCourse or setVariable stores the
 * record, raises a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, reads the course and its category, formats resource strings
 * with those values and writes them to the views. mDirtyFlags is the state shared by the setters
 * and the binding pass: bit 0x1 marks a new course and bit 0x2 a full invalidation, and either bit
 * triggers the same full update.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonor.main.data.model.explore_course.CourseFilterEntity;
import com.velvonor.main.data.model.explore_course.CoursesDataEntity;
import com.resosir.R;

public class CourseItemBinding extends CourseBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression; the numbers are their slots in the
        // array built by mapBindings, so lnrFeeStructure lands in slot 8 and txvViewDetails in
        // slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrFeeStructure, 8);
        sViewsWithIds.put(R.id.txvViewDetails, 9);
    }

    public CourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9, the highest being txvViewDetails; a smaller count
        // would leave no slot for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class
    private CourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        // Clears the tags that mapBindings used to find these views; lnrFeeStructure and
        // txvViewDetails were found by id and get no such call.
        this.cardView.setTag(null);
        this.totalHoursText.setTag(null);
        this.categoryText.setTag(null);
        this.titleText.setTag(null);
        this.discountedFeeText.setTag(null);
        this.feeText.setTag(null);
        this.onlineTestsText.setTag(null);
        this.startDateText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if no course is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits with 0x2 alone, which executeBindings
            // treats like a course change because both bits fall under mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setCourse or invalidateAll, means a change has not yet been
            // written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the course variable; any other id returns false and changes nothing, and
        // a value of another type makes the cast throw.
        if (14 == variableId) {
            setCourse((com.velvonor.main.data.model.explore_course.CoursesDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.velvonor.main.data.model.explore_course.CoursesDataEntity Course) {
        this.course = Course;
        synchronized(this) {
            // OR keeps an invalidation bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes made inside the course object never schedule a rebind;
        // only setCourse or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setCourse arriving during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursesDataEntity course = this.course;
        java.lang.String courseFee = null;
        java.lang.String discountedFee = null;
        java.lang.String totalHours = null;
        java.lang.String startDate = null;
        java.lang.String courseTitle = null;
        java.lang.String onlineTests = null;
        CourseFilterEntity courseFilter = null;
        CharSequence categoryTitle = null;
        Spanned feeTextSpanned = null;
        Spanned discountedFeeTextSpanned = null;
        Spanned totalHoursTextSpanned = null;
        java.lang.String startDateTextString = null;
        java.lang.String onlineTestsTextString = null;

        if ((dirtyFlags& 0x3L) != 0) {


            // if course != null
            if (course != null) {
                // With a null course every value stays null, yet the formats and setText calls
                // still run, so the views are overwritten rather than keeping the previous
                // course's text. The actual fee feeds the fee label and the price the
                // discounted-fee label; these two and total hours pass through Html.fromHtml, so
                // markup in those resource strings renders as styling.
                courseFee = course.getActual_fee();
                discountedFee = course.getPrice();
                totalHours = course.getTotalAcademicHours();
                startDate = course.getStartDate();
                courseTitle = course.getTitle();
                onlineTests = course.getOnlineTestingHours();
                // The category title is read only when categories is non-null, so a course without
                // one leaves categoryText empty-valued while the other texts still get values.
                courseFilter = course.getCategories();
            }


            // read @string/lbl_fee_amount_inr
            java.lang.String feeTextString = String.format(feeText.getResources().getString(R.string.lbl_fee_amount_inr), courseFee);


            // read Html.fromHtml(@string/lbl_fee_amount_inr)
            feeTextSpanned = Html.fromHtml(feeTextString);
            // read Html.fromHtml(@string/lbl_discounted_fee)
            discountedFeeTextSpanned = Html.fromHtml(String.format(discountedFeeText.getResources().getString(R.string.lbl_discounted_fee), discountedFee));
            // read @string/lbl_online_tests
            onlineTestsTextString = String.format(onlineTestsText.getResources().getString(R.string.lbl_online_tests), onlineTests);
            // read @string/lbl_date_starting_from
            startDateTextString = String.format(startDateText.getResources().getString(R.string.lbl_date_starting_from), startDate);
            // read Html.fromHtml(@string/lbl_total_academic_hours_hrs)
            totalHoursTextSpanned = Html.fromHtml(String.format(totalHoursText.getResources().getString(R.string.lbl_total_academic_hours_hrs), totalHours));


            // if course filter != null
            if (courseFilter != null) {
                categoryTitle = courseFilter.getTitle();
            }
        }
        // Same mask as the computing block, so views are written only in a pass where the values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.discountedFeeText, discountedFeeTextSpanned);
            TextViewBindingAdapter.setText(this.feeText, feeTextSpanned);
            TextViewBindingAdapter.setText(this.onlineTestsText, onlineTestsTextString);
            TextViewBindingAdapter.setText(this.startDateText, startDateTextString);
            TextViewBindingAdapter.setText(this.totalHoursText, totalHoursTextSpanned);
            // categoryText and titleText get the raw values with no resource format around them.
            TextViewBindingAdapter.setText(this.categoryText, categoryTitle);
            TextViewBindingAdapter.setText(this.titleText, courseTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
