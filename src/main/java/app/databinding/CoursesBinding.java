package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.attempt.AssessmentInstructionsViewModel;

/**
 * Holds the views for the course list layout and a bindable view model that subclasses set.
 * localFieldCount sizes the observable registrations the base class tracks.
 */
public abstract class CoursesBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerCourses;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    @Bindable
    public AssessmentInstructionsViewModel viewModel;

    /**
     * Parameters text3, text5 and text6 become textFirst, textSecond and textThird; subclasses
     * must pass views in this order.
     */
    public CoursesBinding(Object bindingComponent, View root, int localFieldCount, Button btnLogin, Button btnRegister, ProgressBar progressBar, RecyclerView recyclerView, TextView text3, TextView text5, TextView text6) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.progressBar = progressBar;
        this.recyclerCourses = recyclerView;
        this.textFirst = text3;
        this.textSecond = text5;
        this.textThird = text6;
    }

    public abstract void setViewModel(@Nullable AssessmentInstructionsViewModel setView);

}
