/*
 * Abstract holder for a learner profile layout. It keeps the root relative layout and the name
 * text view, exposes the bindable onboarding view model and leaves setProfile to subclasses, which
 * pass their observed-field count through to ViewDataBinding.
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

import app.onboarding.OnboardingEnrolBatchViewModel;

public abstract class LearnerProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView nameView;
  @Bindable
  public OnboardingEnrolBatchViewModel profile;

  public LearnerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGraph, RelativeLayout rootLayout, TextView nameView, View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  public abstract void setProfile(@Nullable OnboardingEnrolBatchViewModel profile);
}
