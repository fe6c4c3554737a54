/*
 * Abstract binding for a doubt forum row. It keeps the root layout and the title and subtitle
 * TextViews found at inflation, and leaves setDoubtForum, which takes a possibly null
 * DoubtForumData, to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.doubt.DoubtForumData;

public abstract class DoubtForumItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The view references are final and fixed at construction. _localFieldCount is passed up for any
   * observables that a subclass registers.
   */
  public DoubtForumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setDoubtForum(@Nullable DoubtForumData doubtForum);
}
