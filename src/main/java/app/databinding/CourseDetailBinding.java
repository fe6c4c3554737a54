/*
 * Declares the course detail screen's views together with two bindable values: the course shown
 * and a SubjectTotalViewModel. A subclass maps the views and passes them into the constructor in
 * this order. It implements the two setters, and each one stores its value and schedules a rebind.
 * The two variables are independent, so either can be set first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonor.main.data.model.explore_course.CoursesDataEntity;

import app.explore.courses.SubjectTotalViewModel;

/**
 * Holds the course detail screen's views, the bound course and the subject-total view model.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnEnroll;
    @NonNull
    public final RecyclerView rcvSubjects;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txvCourseTitle;
    @NonNull
    public final TextView txvDescription;
    @NonNull
    public final TextView txvDiscountedFee;
    @NonNull
    public final TextView txvFee;
    @NonNull
    public final TextView txvTotalHours;

    /**
     * Bindable. It holds the course whose title, description, fees and hours the text views show.
     * It is null until setCourse runs.
     */
    @Bindable
    public CoursesDataEntity course;
    /**
     * The second bindable variable, set separately through setViewModel. It is null until then.
     */
    @Bindable
    public SubjectTotalViewModel viewModel;

    /**
     * All eight views are kept exactly as passed. Since five of them are TextViews, their order
     * must match what the subclass passes, or text lands in the wrong view.
     */
    public CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton btnEnroll, RecyclerView rcvSubjects, Toolbar toolbar,
                               TextView txvCourseTitle, TextView txvDescription,
                               TextView txvDiscountedFee, TextView txvFee, TextView txvTotalHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnroll = btnEnroll;
        this.rcvSubjects = rcvSubjects;
        this.toolbar = toolbar;
        this.txvCourseTitle = txvCourseTitle;
        this.txvDescription = txvDescription;
        this.txvDiscountedFee = txvDiscountedFee;
        this.txvFee = txvFee;
        this.txvTotalHours = txvTotalHours;
    }

    /**
     * Implementations store the course, which may be null, and schedule a rebind.
     */
    public abstract void setCourse(@Nullable CoursesDataEntity course);

    /**
     * Implementations store the view model, which may be null, and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SubjectTotalViewModel viewModel);
}
