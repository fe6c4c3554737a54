/*
 * Gives a subclass typed handles on the eight views of a table-of-contents row. The subclass finds
 * the views in the inflated layout and passes them to the constructor, which hands the root and
 * observed-field count to ViewDataBinding before storing each view; no data variable or setter is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row of the table-of-contents tree: expand arrow, status dot, content icon, name and
 * release mark.
 */
public abstract class ItemTocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContentType;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgReleaseStatus;

  @NonNull
  public final View imgStatusIndicator;

  @NonNull
  public final LinearLayout tocLayout;

  @NonNull
  public final LinearLayout lnrClickable;

  @NonNull
  public final LinearLayout lnrTocRoot;

  @NonNull
  public final TextView txvTocName;

  /**
   * Views are matched by position: three ImageView and three LinearLayout parameters sit side by
   * side, so swapping two of them compiles yet stores the wrong view.
   */
  public ItemTocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContentType, ImageView imgExpand, ImageView imgReleaseStatus,
      View imgStatusIndicator, LinearLayout tocLayout, LinearLayout lnrClickable,
      LinearLayout lnrTocRoot, TextView txvTocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentType = imgContentType;
    this.imgExpand = imgExpand;
    this.imgReleaseStatus = imgReleaseStatus;
    this.imgStatusIndicator = imgStatusIndicator;
    this.tocLayout = tocLayout;
    this.lnrClickable = lnrClickable;
    this.lnrTocRoot = lnrTocRoot;
    this.txvTocName = txvTocName;
  }
}
