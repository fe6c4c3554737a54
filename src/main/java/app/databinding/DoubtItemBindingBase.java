/*
 * Holds final references to the six views of a doubt-thread message row and one bindable
 * DoubtForumData named doubt. The concrete subclass passes the views in a fixed position, and the
 * constructor stores them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.doubt.DoubtForumData;

/**
 * Base for one's own message in a doubt thread: text, picture, author and time.
 */
public abstract class DoubtItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgMediaPreview;

  @NonNull
  public final RelativeLayout rltDesc;

  @NonNull
  public final TextView addedTimeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTextSecondary;

  @NonNull
  public final TextView userNameText;

  /**
   * Same model type as the other doubt row binding, but a separate class with its own setter name,
   * setDoubt. Code filling a row must call the setter that matches the binding it holds. Being
   * protected, the field is read directly only by subclasses and the package.
   */
  @Bindable
  protected DoubtForumData doubt;

  /**
   * The four trailing parameters are all TextView, from addedTimeText to userNameText. Their order
   * is the only thing keeping each view in its field.
   */
  public DoubtItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMediaPreview, RelativeLayout rltDesc, TextView addedTimeText,
      TextView descriptionText, TextView descriptionTextSecondary, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMediaPreview = imgMediaPreview;
    this.rltDesc = rltDesc;
    this.addedTimeText = addedTimeText;
    this.descriptionText = descriptionText;
    this.descriptionTextSecondary = descriptionTextSecondary;
    this.userNameText = userNameText;
  }

  public abstract void setDoubt(@Nullable DoubtForumData doubt);
}
