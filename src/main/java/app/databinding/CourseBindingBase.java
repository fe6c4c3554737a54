/*
 * Declares the views of one course card and the bindable course entity that fills them. A subclass
 * maps the layout's views, passes them into the constructor in this fixed order, and implements
 * setCourse to store the entity and schedule a rebind. The card and the fee block are kept as
 * containers, and txvViewDetails is held as a label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.explore_course.CoursesDataEntity;

/**
 * Base for one course card: the card, its fee block, the seven texts set from the course and the
 * "view details" label.
 */
public abstract class CourseBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout lnrFeeStructure;
    @NonNull
    public final TextView totalHoursText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView discountedFeeText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView onlineTestsText;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView txvViewDetails;

    /**
     * Bindable, so the subclass's setCourse can raise a change for it. It stays null until that
     * setter runs.
     */
    @Bindable
    public CoursesDataEntity course;

    /**
     * The parameter order is fixed, and the subclass must pass its mapped views in exactly this
     * sequence, because two TextViews passed in swapped order would still compile.
     */
    public CourseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             CardView cardView, LinearLayout lnrFeeStructure,
                             TextView totalHoursText, TextView categoryText, TextView titleText,
                             TextView discountedFeeText, TextView feeText,
                             TextView onlineTestsText, TextView startDateText,
                             TextView txvViewDetails) {
        // The local field count given here is the number of observables the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.lnrFeeStructure = lnrFeeStructure;
        this.totalHoursText = totalHoursText;
        this.categoryText = categoryText;
        this.titleText = titleText;
        this.discountedFeeText = discountedFeeText;
        this.feeText = feeText;
        this.onlineTestsText = onlineTestsText;
        this.startDateText = startDateText;
        this.txvViewDetails = txvViewDetails;
    }

    /**
     * Subclasses store the course, which may be null, and request a rebind.
     */
    public abstract void setCourse(@Nullable CoursesDataEntity course);
}
