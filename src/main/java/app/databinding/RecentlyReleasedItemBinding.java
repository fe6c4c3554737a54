/*
 * Declares the views of a recently released item card and the RecentlyReleasedData model it shows.
 * The constructor forwards the binding component, root and observable-slot count to
 * ViewDataBinding and keeps the card, root layout, title and subtitle. The model is changed
 * through the abstract setReleasedData.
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

import com.velvonor.main.data.model.dashboard.RecentlyReleasedData;

public abstract class RecentlyReleasedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public RecentlyReleasedData releasedData;

  public RecentlyReleasedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView headerImage, RelativeLayout rootLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setReleasedData(@Nullable RecentlyReleasedData releasedData);
}
