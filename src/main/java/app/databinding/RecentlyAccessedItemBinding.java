/*
 * Declares the views and the bindable RecentlyAccessedData slot for a recently accessed item card;
 * a concrete subclass supplies the views and implements setRecentlyAccessed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecentlyAccessedItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView timeText;
  /**
   * Holds the item last given to setRecentlyAccessed.
   */
  @Bindable
  public com.velvonor.main.data.model.dashboard.RecentlyAccessedData mRecentlyAccessed;

  public RecentlyAccessedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardView
      , android.widget.ProgressBar progressBar
      , android.widget.RelativeLayout rootLayout
      , android.widget.TextView recentlyAccessedText
      , android.widget.TextView dateText
      , android.widget.TextView batchText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    // Parameter and field names differ: recentlyAccessedText becomes titleText, dateText becomes
    // subtitleText and batchText becomes timeText. A subclass therefore passes views by position,
    // not by field name.
    this.titleText = recentlyAccessedText;
    this.subtitleText = dateText;
    this.timeText = batchText;
  }
  public abstract void setRecentlyAccessed(@Nullable com.velvonor.main.data.model.dashboard.RecentlyAccessedData RecentlyAccessed);
}
