/*
 * Holds the views of a dashboard card layout together with a bindable FacultyLecturesDashboard
 * value. A concrete subclass must implement setFacultyDashboard and decide how the value reaches
 * the title, count and date texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FacultyLecturesBinding extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

   @NonNull
     public final android.widget.RelativeLayout contentLayout;
   @NonNull
     public final android.widget.TextView titleText;
   @NonNull
     public final android.widget.TextView countText;
   @NonNull
     public final android.widget.TextView dateText;
 @Bindable
    public com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard facultyDashboard;

    /**
     * The parameter order must match the order in which the concrete binding passes its mapped
     * views. iconImage, iconLayout, labelText and view are accepted but not stored, so they are
     * reachable only through the root view.
     */
    public FacultyLecturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView iconImage
        , LinearLayout iconLayout
        , RelativeLayout contentLayout
        , android.widget.TextView labelText
        , android.widget.TextView titleText
        , android.widget.TextView countText
        , android.widget.TextView dateText
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.dateText = dateText;
    }
    public abstract void setFacultyDashboard(@Nullable com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard ViewModel);

}
