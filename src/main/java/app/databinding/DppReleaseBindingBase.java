/*
 * Holds final references to the six views of a DPP release row and one bindable DppReleaseData. A
 * subclass supplies the views in a fixed position, and the constructor stores them unchanged after
 * the ViewDataBinding call.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.faculty.DppReleaseData;

/**
 * Base for a DPP row on the release list: title, duration, question count and the release button.
 */
public abstract class DppReleaseBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView questionsView;

  @NonNull
  public final TextView txvReleaseStatus;

  @NonNull
  public final TextView titleView;

  /**
   * viewDot is kept as a plain View, so only the base View API is available from it without a
   * cast.
   */
  @NonNull
  public final View viewDot;

  /**
   * Protected, so code outside subclasses and app.databinding sets it through setRelease, which
   * accepts null.
   */
  @Bindable
  protected DppReleaseData mRelease;

  public DppReleaseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerView, TextView durationView, TextView questionsView,
      TextView txvReleaseStatus, TextView titleView, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.durationView = durationView;
    this.questionsView = questionsView;
    this.txvReleaseStatus = txvReleaseStatus;
    this.titleView = titleView;
    this.viewDot = viewDot;
  }

  public abstract void setRelease(@Nullable DppReleaseData release);
}
