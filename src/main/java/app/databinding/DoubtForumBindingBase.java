/*
 * Holds final references to the six views of a doubt-thread message row and one bindable
 * DoubtForumData. A concrete subclass passes the views in a fixed position, and they are stored
 * unchanged.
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
 * Base for another person's message in a doubt thread: text, picture, date and who answered.
 */
public abstract class DoubtForumBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgMediaPreview;

  @NonNull
  public final RelativeLayout rltDesc;

  @NonNull
  public final TextView txvAddedOn;

  @NonNull
  public final TextView txvAnsweredBy;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvQuestion;

  /**
   * Protected, so only subclasses and classes in app.databinding read it directly. Other code sets
   * it through setDoubtForum, which accepts null.
   */
  @Bindable
  protected DoubtForumData mDoubtForum;

  /**
   * Four TextView parameters follow the RelativeLayout in a row. Passing two of them in swapped
   * order compiles but binds the wrong text.
   */
  public DoubtForumBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMediaPreview, RelativeLayout rltDesc, TextView txvAddedOn,
      TextView txvAnsweredBy, TextView txvDescription, TextView txvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMediaPreview = imgMediaPreview;
    this.rltDesc = rltDesc;
    this.txvAddedOn = txvAddedOn;
    this.txvAnsweredBy = txvAnsweredBy;
    this.txvDescription = txvDescription;
    this.txvQuestion = txvQuestion;
  }

  public abstract void setDoubtForum(@Nullable DoubtForumData doubtForum);
}
