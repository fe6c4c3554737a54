/*
 * Declares the view references and two bindable models for a dashboard screen with bottom
 * navigation, an included toolbar layout, a logo, a frame container and a progress bar; concrete
 * subclasses pass the views in and implement the two model setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.dashboard.DoubtFabListener;
import app.dashboard.SubjectSelectionViewModel;

public abstract class DashboardActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    /**
     * The toolbar is an included layout, so it is held as its own binding object rather than as a
     * plain view.
     */
    @NonNull
    public final EmptyViewBinding toolbarBinding;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    public DoubtFabListener navViewModel;
    @Bindable
    public SubjectSelectionViewModel homeViewModel;

    public DashboardActivityBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation,
            EmptyViewBinding toolbarBinding, ImageView imgLogo, FrameLayout frameContainer, ProgressBar progressBar) {

        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is forwarded to this one; it must come after the assignment above because it
        // reads that field.
        this.setContainedBinding(this.toolbarBinding);
        this.imgLogo = imgLogo;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
    }

    public abstract void setNavModel(@Nullable DoubtFabListener navModel);
    public abstract void setHomeModel(@Nullable SubjectSelectionViewModel homeModel);
}
