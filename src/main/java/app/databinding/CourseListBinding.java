/*
 * Declares the course list screen's views, from the drawer and navigation frame down to the course
 * recycler view, along with one bindable CourseListViewModel. A subclass maps the layout's views
 * into the constructor in this order and implements setCourseModel to store the model and request
 * a rebind. The progress bar and the recycler view are held here for the subclass's bindings or
 * the screen to drive.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.explore.courses.CourseListViewModel;

/**
 * Holds the course list screen's views and its bindable course model; the subclass maps the views
 * in this parameter order.
 */
public abstract class CourseListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final AppCompatButton btnRegister;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameNavigation;
    @NonNull
    public final ImageView imgBackgroundView;
    @NonNull
    public final LinearLayout lnrBottomBtns;
    /**
     * Kept as a field so that bindings or screen code can show or hide it.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rcvCourses;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Bindable, so setCourseModel can report a change for it. It stays null until that setter
     * runs.
     */
    @Bindable
    public CourseListViewModel courseModel;

    /**
     * The nine views are assigned in this exact order. A subclass that passes its mapped slots in
     * a different order would fail its casts or put views in the wrong fields.
     */
    public CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatButton btnLogin, AppCompatButton btnRegister,
                             DrawerLayout drawerLayout, FrameLayout frameNavigation,
                             ImageView imgBackgroundView, LinearLayout lnrBottomBtns,
                             ProgressBar progressBar, RecyclerView rcvCourses, Toolbar toolbar) {
        // The local field count given here sets how many observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.drawerLayout = drawerLayout;
        this.frameNavigation = frameNavigation;
        this.imgBackgroundView = imgBackgroundView;
        this.lnrBottomBtns = lnrBottomBtns;
        this.progressBar = progressBar;
        this.rcvCourses = rcvCourses;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the model, which may be null, and schedule a rebind.
     */
    public abstract void setCourseModel(@Nullable CourseListViewModel courseModel);
}
