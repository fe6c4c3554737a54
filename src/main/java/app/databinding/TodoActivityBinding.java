/*
 * Abstract holder for a to-do activity card. It keeps the card, icon, title and subtitle text
 * views and a divider, along with the bindable activity record, and leaves setActivity to
 * subclasses. The constructor stores the views it receives and forwards the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.faculty.TodoActivitiesData;

public abstract class TodoActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final View divider;
  @Bindable
  public TodoActivitiesData activity;

  public TodoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView icon, RelativeLayout rootLayout, TextView titleView,
      TextView subtitleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  public abstract void setActivity(@Nullable TodoActivitiesData activity);
}
