/*
 * Holds the views of a dashboard card together with a bindable PendingActivitiesData value. A
 * concrete subclass must implement setPendingActivities and apply the value to the title, count
 * and date texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PendingActivitiesBinding extends ViewDataBinding {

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
    public com.velvonor.main.data.model.dashboard.PendingActivitiesData pendingActivities;

    /**
     * iconImage is accepted but not kept. The other five views are stored in the fields above, in
     * the order they are given.
     */
    public PendingActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView iconImage
        , RelativeLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.TextView countText
        , android.widget.TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.dateText = dateText;
    }
    public abstract void setPendingActivities(@Nullable com.velvonor.main.data.model.dashboard.PendingActivitiesData ViewModel);

}
