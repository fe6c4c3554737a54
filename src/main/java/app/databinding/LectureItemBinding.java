/*
 * Gives a learner lecture row typed handles on its twelve views plus the lecture it shows.
 * LectureItemBindingImpl extends it: it maps a 13-slot binding array, passes the views to this
 * constructor and implements setLecture, and its executeBindings reads the lecture field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonor.main.data.model.classroom.LectureEntity;

/**
 * Base for a learner's lecture row: the card, its texts, and the contents list that opens under it.
 */
public abstract class LectureItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lnrLectureRoot;

  @NonNull
  public final ProgressBar pbLectureContent;

  @NonNull
  public final RecyclerView rcvVideos;

  @NonNull
  public final TextView facultyText;

  @NonNull
  public final TextView txvIdentifier;

  @NonNull
  public final TextView timeSpanText;

  @NonNull
  public final TextView txvLectureAction;

  @NonNull
  public final TextView txvLectureContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txvNoContent;

  @NonNull
  public final TextView roomText;

  /**
   * Written by the subclass setter; when it is null, LectureItemBindingImpl leaves the faculty,
   * title and time span texts empty.
   */
  @Bindable
  protected LectureEntity lecture;

  /**
   * LectureItemBindingImpl fills these TextView parameters out of slot order, for example slot 4
   * as facultyText and slot 1 as timeSpanText, so a layout change must keep the casts in line with
   * this parameter list.
   */
  public LectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout lnrLectureRoot, ProgressBar pbLectureContent,
      RecyclerView rcvVideos, TextView facultyText, TextView txvIdentifier, TextView timeSpanText,
      TextView txvLectureAction, TextView txvLectureContent, TextView titleText,
      TextView txvNoContent, TextView roomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lnrLectureRoot = lnrLectureRoot;
    this.pbLectureContent = pbLectureContent;
    this.rcvVideos = rcvVideos;
    this.facultyText = facultyText;
    this.txvIdentifier = txvIdentifier;
    this.timeSpanText = timeSpanText;
    this.txvLectureAction = txvLectureAction;
    this.txvLectureContent = txvLectureContent;
    this.titleText = titleText;
    this.txvNoContent = txvNoContent;
    this.roomText = roomText;
  }

  /**
   * In LectureItemBindingImpl this stores the lecture, sets dirty bit 1 and requests a rebind, so
   * the texts change on the next executeBindings pass, not at once.
   */
  public abstract void setLecture(@Nullable LectureEntity lecture);
}
