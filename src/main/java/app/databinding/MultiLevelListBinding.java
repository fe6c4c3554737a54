/*
 * Abstract binding for a list screen that has a toolbar, a multi-level recycler list, a progress
 * bar, a title, an empty-state text, a submit button and an included empty-view layout, plus a
 * bindable ExerciseTocViewModel. A concrete subclass supplies the views in constructor order and
 * implements setSubjectViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.faculty.release.ExerciseTocViewModel;

import com.multilevelview.MultiLevelRecyclerView;

public abstract class MultiLevelListBinding extends ViewDataBinding {

   @NonNull
     public final android.widget.Button submitButton;
     /**
      * This is the included layout's own binding object, not a view; it is filled from the
      * emptyViewLayout parameter.
      */
     @NonNull
     public final EmptyViewBinding headerBinding;
     @NonNull
     public final android.widget.LinearLayout contentLayout;
     @NonNull
    public final ProgressBar progressBar;
     @NonNull
    public final MultiLevelRecyclerView subjectList;
     @NonNull
    public final Toolbar toolbar;
     @NonNull
     public final TextView emptyText;
     @NonNull
    public final TextView titleText;
 @Bindable
    public ExerciseTocViewModel subjectViewModel;

    /**
     * Several parameters are stored under different names: searchedList becomes subjectList,
     * emptyTextView becomes emptyText, and searchActivityTitleTextview becomes titleText. Callers
     * must pass the views in this exact order.
     */
    public MultiLevelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , EmptyViewBinding emptyViewLayout
        , LinearLayout contentLayout
        , ProgressBar progressBar
        , MultiLevelRecyclerView searchedList
        , Toolbar toolbar
        , TextView emptyTextView
        , TextView searchActivityTitleTextview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerBinding = emptyViewLayout;
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding rather than run separately.
        setContainedBinding(this.headerBinding); 
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.subjectList = searchedList;
        this.toolbar = toolbar;
        this.emptyText = emptyTextView;
        this.titleText = searchActivityTitleTextview;
    }
    public abstract void setSubjectViewModel(@Nullable ExerciseTocViewModel ViewModel);

}
