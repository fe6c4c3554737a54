/*
 * Gives a faculty lecture row typed handles on its thirteen views and the lecture entity it shows;
 * a subclass maps the layout, passes the views to the constructor and implements setLectureEntity
 * to write the bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.classroom.LectureEntity;

/**
 * Base for a faculty lecture row: the card, its texts and the class/batch line.
 */
public abstract class LectureItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lnrClassBatch;

  @NonNull
  public final RelativeLayout rltLectureRoot;

  @NonNull
  public final TextView txvAttendanceOrBatch;

  @NonNull
  public final TextView batchText;

  @NonNull
  public final TextView chapterTitleText;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView txvIdentifier;

  @NonNull
  public final TextView importantLabelText;

  @NonNull
  public final TextView txvLectureAction;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNpsScore;

  /**
   * Declared as a plain View, so any view type in the layout can fill it, while the other handles
   * keep their widget types.
   */
  @NonNull
  public final View viewDot;

  /**
   * Holds the same LectureEntity type as the lecture field in LectureItemBinding but under another
   * name and setter, so callers must use the setter of the binding class they actually hold.
   */
  @Bindable
  protected LectureEntity lectureEntity;

  /**
   * Eight TextView parameters run in a row and are matched only by position, so a mapping that
   * swaps two of them compiles yet stores the wrong view.
   */
  public LectureItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout lnrClassBatch, RelativeLayout rltLectureRoot,
      TextView txvAttendanceOrBatch, TextView batchText, TextView chapterTitleText,
      TextView classNameText, TextView txvIdentifier, TextView importantLabelText,
      TextView txvLectureAction, TextView titleText, TextView tvNpsScore, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lnrClassBatch = lnrClassBatch;
    this.rltLectureRoot = rltLectureRoot;
    this.txvAttendanceOrBatch = txvAttendanceOrBatch;
    this.batchText = batchText;
    this.chapterTitleText = chapterTitleText;
    this.classNameText = classNameText;
    this.txvIdentifier = txvIdentifier;
    this.importantLabelText = importantLabelText;
    this.txvLectureAction = txvLectureAction;
    this.titleText = titleText;
    this.tvNpsScore = tvNpsScore;
    this.viewDot = viewDot;
  }

  public abstract void setLectureEntity(@Nullable LectureEntity lectureEntity);
}
