/*
 * Abstract binding for a subject row. It holds the container, icon and name views found at
 * inflation, plus a bindable SubjectsData that subclasses receive through setSubject.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonor.main.data.model.profile.SubjectsData;

public abstract class SubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  public SubjectsData subject;

  /**
   * imgIcon comes before container in this parameter list, so a subclass must pass its views in
   * that order.
   */
  public SubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setSubject(@Nullable SubjectsData subject);
}
