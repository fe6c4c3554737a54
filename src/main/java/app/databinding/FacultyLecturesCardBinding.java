/*
 * Declares the views of a faculty lecture card and the FacultyLecturesDashboard it displays. The
 * constructor forwards the binding component, root and slot count to ViewDataBinding and keeps the
 * card, its root layout and three text views as fields. The dashboard model is set through the
 * abstract setDashboard, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.dashboard.FacultyLecturesDashboard;

public abstract class FacultyLecturesCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView identifierText;

  @NonNull
  public final TextView attendanceText;

  @NonNull
  public final TextView actionText;

  /**
   * The bindable model the card reads from; change it through setDashboard rather than by
   * assigning it directly.
   */
  @Bindable
  public FacultyLecturesDashboard dashboard;

  public FacultyLecturesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LinearLayout linearLayout,
      RelativeLayout rootLayout, TextView descriptionText, TextView identifierText,
      TextView attendanceText, TextView actionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.identifierText = identifierText;
    this.attendanceText = attendanceText;
    this.actionText = actionText;
  }

  public abstract void setDashboard(@Nullable FacultyLecturesDashboard dashboard);
}
