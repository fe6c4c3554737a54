/*
 * Keeps a final, typed reference to each view of the learner home, so callers reach every view
 * without findViewById or casts. It also holds one bindable HomeViewModel slot. A concrete
 * subclass calls the single constructor with the binding component, the root view, its
 * observed-field count and all 52 views in a fixed position. The constructor forwards the first
 * three to ViewDataBinding and stores the views unchanged. After construction only viewModel can
 * change: it is public and not final, and the subclass implements setViewModel for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.HomeViewModel;

/**
 * The learner home's views (fragment_home), in the order DashboardBinding passes them, and its
 * view model.
 */
public abstract class DashboardBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardTodoDpp;
    @NonNull
    public final androidx.cardview.widget.CardView cardTodoExercise;
    @NonNull
    public final androidx.cardview.widget.CardView cardTodoLecture;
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
    @NonNull
    public final android.widget.ImageView imgStudyMaterial;
    @NonNull
    public final android.widget.ImageView imgTopView;
    /**
     * lnrLectureRoot is declared as a RelativeLayout, like the four rlt fields after it, so
     * callers get RelativeLayout methods and layout params from it.
     */
    @NonNull
    public final android.widget.RelativeLayout lnrLectureRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * recyclerViewSubjects sits between progressBar and the rlt layouts rather than with the other
     * six RecyclerViews. Field order is free in Java, but the constructor expects its arguments in
     * this same sequence, and the subclass call must change with it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSubjects;
    @NonNull
    public final android.widget.RelativeLayout rltAnalytics;
    @NonNull
    public final android.widget.RelativeLayout rltDpp;
    @NonNull
    public final android.widget.RelativeLayout rltTodoLecture;
    @NonNull
    public final android.widget.RelativeLayout rltToolbar;
    /**
     * A RecyclerView shows no rows until it has both an adapter and a layout manager. This class
     * assigns neither to any of the seven, so whoever holds the binding must supply them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewReleasedDpp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewReleasedExercises;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewLectures;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPendingActivities;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRecentlyAccessed;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRecentlyReleased;
    /**
     * A HorizontalScrollView accepts only one direct child, so anything inside each of these two
     * sits in a single container.
     */
    @NonNull
    public final android.widget.HorizontalScrollView scrollViewCompleted;
    @NonNull
    public final android.widget.HorizontalScrollView scrollViewTodo;
    /**
     * From here to txvWelcome run 26 TextView fields, and the constructor takes them as 26
     * consecutive TextView parameters. Swapping two of those arguments still compiles but silently
     * puts one text view into another's field, so the order must match the subclass call exactly.
     */
    @NonNull
    public final android.widget.TextView txvReleasedDppHeader;
    @NonNull
    public final android.widget.TextView txvDppCompleted;
    @NonNull
    public final android.widget.TextView txvExerciseCompleted;
    @NonNull
    public final android.widget.TextView txvReleasedExercisesHeader;
    @NonNull
    public final android.widget.TextView txvTodoLectureFaculty;
    @NonNull
    public final android.widget.TextView txvIdentifier;
    @NonNull
    public final android.widget.TextView txvIdentifierDpp;
    @NonNull
    public final android.widget.TextView txvIdentifierLecture;
    @NonNull
    public final android.widget.TextView txvLectureAction;
    @NonNull
    public final android.widget.TextView txvLecturesPlanned;
    @NonNull
    public final android.widget.TextView txvTodoLectureTitle;
    @NonNull
    public final android.widget.TextView txvLecturesHeader;
    @NonNull
    public final android.widget.TextView txvPendingActivitiesHeader;
    @NonNull
    public final android.widget.TextView txvTodoExerciseTotalQuestions;
    @NonNull
    public final android.widget.TextView txvTodoDppTotalQuestions;
    @NonNull
    public final android.widget.TextView txvRecentlyAccessedHeader;
    @NonNull
    public final android.widget.TextView txvRecentlyReleasedHeader;
    @NonNull
    public final android.widget.TextView txvStudyMaterialCompleted;
    @NonNull
    public final android.widget.TextView txvTodoDppFormattedDate;
    @NonNull
    public final android.widget.TextView txvTodoExerciseTitle;
    @NonNull
    public final android.widget.TextView txvTodoDppTitle;
    @NonNull
    public final android.widget.TextView txvTodoExerciseTimeLeft;
    @NonNull
    public final android.widget.TextView txvTodoDppTimeLeft;
    @NonNull
    public final android.widget.TextView txvTodoLectureTime;
    @NonNull
    public final android.widget.TextView txvTodoHeader;
    @NonNull
    public final android.widget.TextView txvWelcome;
    /**
     * viewTodoDppDivider is held only as a plain View, so only the View API is available from it
     * without a cast.
     */
    @NonNull
    public final android.view.View viewTodoDppDivider;
    @Bindable
    public HomeViewModel viewModel;

    /**
     * Takes the three ViewDataBinding arguments first, then 52 views whose parameter types match
     * the field types one for one. The subclass must pass each view in this exact order.
     */
    public DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardTodoDpp
            , androidx.cardview.widget.CardView cardTodoExercise
            , androidx.cardview.widget.CardView cardTodoLecture
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabNotification
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabSearch
            , android.widget.ImageView imgDpp
            , android.widget.ImageView imgExercises
            , android.widget.ImageView imgLectures
            , android.widget.ImageView imgStudyMaterial
            , android.widget.ImageView imgTopView
            , android.widget.RelativeLayout lnrLectureRoot
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerViewSubjects
            , android.widget.RelativeLayout rltAnalytics
            , android.widget.RelativeLayout rltDpp
            , android.widget.RelativeLayout rltTodoLecture
            , android.widget.RelativeLayout rltToolbar
            , androidx.recyclerview.widget.RecyclerView recyclerViewReleasedDpp
            , androidx.recyclerview.widget.RecyclerView recyclerViewReleasedExercises
            , androidx.recyclerview.widget.RecyclerView recyclerViewLectures
            , androidx.recyclerview.widget.RecyclerView recyclerViewPendingActivities
            , androidx.recyclerview.widget.RecyclerView recyclerViewRecentlyAccessed
            , androidx.recyclerview.widget.RecyclerView recyclerViewRecentlyReleased
            , android.widget.HorizontalScrollView scrollViewCompleted
            , android.widget.HorizontalScrollView scrollViewTodo
            , android.widget.TextView txvReleasedDppHeader
            , android.widget.TextView txvDppCompleted
            , android.widget.TextView txvExerciseCompleted
            , android.widget.TextView txvReleasedExercisesHeader
            , android.widget.TextView txvTodoLectureFaculty
            , android.widget.TextView txvIdentifier
            , android.widget.TextView txvIdentifierDpp
            , android.widget.TextView txvIdentifierLecture
            , android.widget.TextView txvLectureAction
            , android.widget.TextView txvLecturesPlanned
            , android.widget.TextView txvTodoLectureTitle
            , android.widget.TextView txvLecturesHeader
            , android.widget.TextView txvPendingActivitiesHeader
            , android.widget.TextView txvTodoExerciseTotalQuestions
            , android.widget.TextView txvTodoDppTotalQuestions
            , android.widget.TextView txvRecentlyAccessedHeader
            , android.widget.TextView txvRecentlyReleasedHeader
            , android.widget.TextView txvStudyMaterialCompleted
            , android.widget.TextView txvTodoDppFormattedDate
            , android.widget.TextView txvTodoExerciseTitle
            , android.widget.TextView txvTodoDppTitle
            , android.widget.TextView txvTodoExerciseTimeLeft
            , android.widget.TextView txvTodoDppTimeLeft
            , android.widget.TextView txvTodoLectureTime
            , android.widget.TextView txvTodoHeader
            , android.widget.TextView txvWelcome
            , android.view.View viewTodoDppDivider
    ) {
        // Java requires super to run first. It hands the root and the count of observed local
        // fields to ViewDataBinding, which uses the count to size its tracking of observed fields,
        // so the count must equal what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored as is, with no check. A null argument would stay null despite
        // @NonNull and fail only when first used.
        this.cardTodoDpp = cardTodoDpp;
        this.cardTodoExercise = cardTodoExercise;
        this.cardTodoLecture = cardTodoLecture;
        this.fabNotification = fabNotification;
        this.fabSearch = fabSearch;
        this.imgDpp = imgDpp;
        this.imgExercises = imgExercises;
        this.imgLectures = imgLectures;
        this.imgStudyMaterial = imgStudyMaterial;
        this.imgTopView = imgTopView;
        this.lnrLectureRoot = lnrLectureRoot;
        this.progressBar = progressBar;
        this.recyclerViewSubjects = recyclerViewSubjects;
        this.rltAnalytics = rltAnalytics;
        this.rltDpp = rltDpp;
        this.rltTodoLecture = rltTodoLecture;
        this.rltToolbar = rltToolbar;
        this.recyclerViewReleasedDpp = recyclerViewReleasedDpp;
        this.recyclerViewReleasedExercises = recyclerViewReleasedExercises;
        this.recyclerViewLectures = recyclerViewLectures;
        this.recyclerViewPendingActivities = recyclerViewPendingActivities;
        this.recyclerViewRecentlyAccessed = recyclerViewRecentlyAccessed;
        this.recyclerViewRecentlyReleased = recyclerViewRecentlyReleased;
        this.scrollViewCompleted = scrollViewCompleted;
        this.scrollViewTodo = scrollViewTodo;
        this.txvReleasedDppHeader = txvReleasedDppHeader;
        this.txvDppCompleted = txvDppCompleted;
        this.txvExerciseCompleted = txvExerciseCompleted;
        this.txvReleasedExercisesHeader = txvReleasedExercisesHeader;
        this.txvTodoLectureFaculty = txvTodoLectureFaculty;
        this.txvIdentifier = txvIdentifier;
        this.txvIdentifierDpp = txvIdentifierDpp;
        this.txvIdentifierLecture = txvIdentifierLecture;
        this.txvLectureAction = txvLectureAction;
        this.txvLecturesPlanned = txvLecturesPlanned;
        this.txvTodoLectureTitle = txvTodoLectureTitle;
        this.txvLecturesHeader = txvLecturesHeader;
        this.txvPendingActivitiesHeader = txvPendingActivitiesHeader;
        this.txvTodoExerciseTotalQuestions = txvTodoExerciseTotalQuestions;
        this.txvTodoDppTotalQuestions = txvTodoDppTotalQuestions;
        this.txvRecentlyAccessedHeader = txvRecentlyAccessedHeader;
        this.txvRecentlyReleasedHeader = txvRecentlyReleasedHeader;
        this.txvStudyMaterialCompleted = txvStudyMaterialCompleted;
        this.txvTodoDppFormattedDate = txvTodoDppFormattedDate;
        this.txvTodoExerciseTitle = txvTodoExerciseTitle;
        this.txvTodoDppTitle = txvTodoDppTitle;
        this.txvTodoExerciseTimeLeft = txvTodoExerciseTimeLeft;
        this.txvTodoDppTimeLeft = txvTodoDppTimeLeft;
        this.txvTodoLectureTime = txvTodoLectureTime;
        this.txvTodoHeader = txvTodoHeader;
        this.txvWelcome = txvWelcome;
        this.viewTodoDppDivider = viewTodoDppDivider;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and what gets
     * refreshed. Callers may pass null, per the annotation.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
