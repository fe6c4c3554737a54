/*
 * Declares the view references and the bindable view model for a layout with login and register
 * buttons, a progress bar, a course list and three text views. A concrete subclass supplies the
 * inflated views through the constructor and implements setViewModel, which is how callers hand
 * over the model.
 */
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

    /**
     * Public and non-final so the subclass setter can replace it; null is allowed.
     */
    @Bindable
    public AssessmentInstructionsViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order.
     */
    public CoursesBinding(Object bindingComponent, View root, int localFieldCount, Button btnLogin, Button btnRegister, ProgressBar progressBar, RecyclerView recyclerCourses, TextView textFirst, TextView textSecond, TextView textThird) {
        // The superclass keeps the root view and how many observable fields the subclass will
        // watch; each view is then stored once in a final field.
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.progressBar = progressBar;
        this.recyclerCourses = recyclerCourses;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    public abstract void setViewModel(@Nullable AssessmentInstructionsViewModel viewModel);

}
