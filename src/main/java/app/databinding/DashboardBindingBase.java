/*
 * Keeps typed final references to the faculty home's 29 views and three bindable slots: a
 * ContentNavigator, a FacultyBatchStats and a DashboardViewModel. A concrete subclass passes the
 * binding component, root, observed-field count and the views in a fixed position to the one
 * constructor. That constructor forwards the first three to ViewDataBinding and stores the views
 * unchanged. Each variable has its own abstract setter accepting null, and nothing here ties one
 * variable to another.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.dashboard.FacultyBatchStats;

import app.dashboard.ContentNavigator;
import app.dashboard.DashboardViewModel;

/**
 * The faculty home's views (fragment_home_faculty), in the order FacultyDashboardBinding passes
 * them, and its three variables.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    /**
     * Names such as fabSearch, imgDpp and txvWelcome also occur on the learner home binding. The
     * two classes share no type besides ViewDataBinding, so code written against one cannot take
     * the other.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNotification;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSearch;
    @NonNull
    public final android.widget.ImageView imgDpp;
    @NonNull
    public final android.widget.ImageView imgExercises;
    @NonNull
    public final android.widget.ImageView imgLectures;
    /**
     * imgNext and imgPrevious sit inside a run of seven ImageView parameters in the constructor,
     * so a swapped pair compiles and puts views into the wrong fields silently.
     */
    @NonNull
    public final android.widget.ImageView imgNext;
    @NonNull
    public final android.widget.ImageView imgPrevious;
    @NonNull
    public final android.widget.ImageView imgStudyMaterial;
    @NonNull
    public final android.widget.ImageView imgTopView;
    @NonNull
    public final android.widget.RelativeLayout rltBatches;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rltAnalytics;
    @NonNull
    public final android.widget.RelativeLayout rltToolbar;
    /**
     * These four RecyclerViews show nothing until each has an adapter and a layout manager, and
     * this class assigns neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvLecturesOnthego;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvPendingActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvLastActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvLecturesTodo;
    @NonNull
    public final android.widget.HorizontalScrollView hsvBatches;
    /**
     * Ten TextView fields run from txvDppReleased to txvWelcome and arrive as ten consecutive
     * TextView parameters. The compiler cannot catch a swap among them, so the subclass call must
     * keep this order.
     */
    @NonNull
    public final android.widget.TextView txvDppReleased;
    @NonNull
    public final android.widget.TextView txvExerciseReleased;
    @NonNull
    public final android.widget.TextView txvTitle;
    @NonNull
    public final android.widget.TextView txvLecturesDelivered;
    @NonNull
    public final android.widget.TextView txvLecturesOnthego;
    @NonNull
    public final android.widget.TextView txvPendingActivity;
    @NonNull
    public final android.widget.TextView txvLastActivity;
    @NonNull
    public final android.widget.TextView txvStudyMaterialReleased;
    @NonNull
    public final android.widget.TextView txvLecturesTodo;
    @NonNull
    public final android.widget.TextView txvWelcome;
    /**
     * Typed as the app's WrapContentViewPager, so its own methods are reachable without a cast.
     * The subclass must pass that class or a subclass of it.
     */
    @NonNull
    public final com.velvonor.base.widget.WrapContentViewPager viewPagerBatch;
    @Bindable
    public ContentNavigator mPresenter;
    @Bindable
    public FacultyBatchStats mStats;
    @Bindable
    public DashboardViewModel mViewModel;

    /**
     * Unlike the learner home constructor, this one also leaves the variables untouched. Only the
     * 29 views are stored here.
     */
    public DashboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabNotification
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabSearch
            , android.widget.ImageView imgDpp
            , android.widget.ImageView imgExercises
            , android.widget.ImageView imgLectures
            , android.widget.ImageView imgNext
            , android.widget.ImageView imgPrevious
            , android.widget.ImageView imgStudyMaterial
            , android.widget.ImageView imgTopView
            , android.widget.RelativeLayout rltBatches
            , android.widget.ProgressBar progressBar
            , android.widget.RelativeLayout rltAnalytics
            , android.widget.RelativeLayout rltToolbar
            , androidx.recyclerview.widget.RecyclerView rcvLecturesOnthego
            , androidx.recyclerview.widget.RecyclerView rcvPendingActivity
            , androidx.recyclerview.widget.RecyclerView rcvLastActivity
            , androidx.recyclerview.widget.RecyclerView rcvLecturesTodo
            , android.widget.HorizontalScrollView hsvBatches
            , android.widget.TextView txvDppReleased
            , android.widget.TextView txvExerciseReleased
            , android.widget.TextView txvTitle
            , android.widget.TextView txvLecturesDelivered
            , android.widget.TextView txvLecturesOnthego
            , android.widget.TextView txvPendingActivity
            , android.widget.TextView txvLastActivity
            , android.widget.TextView txvStudyMaterialReleased
            , android.widget.TextView txvLecturesTodo
            , android.widget.TextView txvWelcome
            , com.velvonor.base.widget.WrapContentViewPager viewPagerBatch
    ) {
        // super must come first. The observed-field count it receives sizes ViewDataBinding's
        // field tracking, so it must match what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabNotification = fabNotification;
        this.fabSearch = fabSearch;
        this.imgDpp = imgDpp;
        this.imgExercises = imgExercises;
        this.imgLectures = imgLectures;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.imgStudyMaterial = imgStudyMaterial;
        this.imgTopView = imgTopView;
        this.rltBatches = rltBatches;
        this.progressBar = progressBar;
        this.rltAnalytics = rltAnalytics;
        this.rltToolbar = rltToolbar;
        this.rcvLecturesOnthego = rcvLecturesOnthego;
        this.rcvPendingActivity = rcvPendingActivity;
        this.rcvLastActivity = rcvLastActivity;
        this.rcvLecturesTodo = rcvLecturesTodo;
        this.hsvBatches = hsvBatches;
        this.txvDppReleased = txvDppReleased;
        this.txvExerciseReleased = txvExerciseReleased;
        this.txvTitle = txvTitle;
        this.txvLecturesDelivered = txvLecturesDelivered;
        this.txvLecturesOnthego = txvLecturesOnthego;
        this.txvPendingActivity = txvPendingActivity;
        this.txvLastActivity = txvLastActivity;
        this.txvStudyMaterialReleased = txvStudyMaterialReleased;
        this.txvLecturesTodo = txvLecturesTodo;
        this.txvWelcome = txvWelcome;
        this.viewPagerBatch = viewPagerBatch;
    }

    /**
     * The three setters are separate abstract methods, and each accepts null. The concrete
     * subclass decides what changing one of them refreshes.
     */
    public abstract void setPresenter(@Nullable ContentNavigator presenter);

    public abstract void setStats(@Nullable FacultyBatchStats stats);

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
