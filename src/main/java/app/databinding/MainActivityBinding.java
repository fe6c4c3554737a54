/*
 * Declares the view handles and two bindable variable slots for a screen built from a drawer
 * layout, six buttons, a chronometer, a web view and several text and layout views. A concrete
 * subclass passes the inflated views in by position and implements the two setters. The
 * constructor copies arguments into the final fields of the same name, so each field is set once
 * and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.attempt.AssessmentAttemptViewModel;
import app.assessment.attempt.AssessmentClickListener;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * The six buttons are exposed only as plain fields; no listener is attached to them in this
   * class.
   */
  @NonNull
  public final android.widget.Button btnPrimary;
  @NonNull
  public final android.widget.Button btnSecondary;
  @NonNull
  public final android.widget.Button btnTertiary;
  @NonNull
  public final android.widget.Button btnQuaternary;
  @NonNull
  public final android.widget.Button btnQuinary;
  @NonNull
  public final android.widget.Button btnSenary;
  @NonNull
  public final android.widget.Chronometer chronometer;
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final android.widget.ImageView imageViewFirst;
  @NonNull
  public final android.widget.ImageView imageViewSecond;
  @NonNull
  public final android.widget.LinearLayout linearLayoutFirst;
  @NonNull
  public final android.widget.LinearLayout linearLayoutSecond;
  @NonNull
  public final android.widget.LinearLayout linearLayoutThird;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView statusText;
  @NonNull
  public final android.widget.TextView timeText;
  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView emailText;
  @NonNull
  public final android.widget.TextView infoText;
  @NonNull
  public final android.widget.TextView hintText;
  @NonNull
  public final android.webkit.WebView webView;
  @Bindable
  public AssessmentClickListener mNavigationModel;
  @Bindable
  public AssessmentAttemptViewModel mMainViewModel;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. Several share
   * a type (six Buttons, nine TextViews, five LinearLayouts), so a swapped argument still compiles
   * but fills the wrong field.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnPrimary
      , android.widget.Button btnSecondary
      , android.widget.Button btnTertiary
      , android.widget.Button btnQuaternary
      , android.widget.Button btnQuinary
      , android.widget.Button btnSenary
      , android.widget.Chronometer chronometer
      , androidx.drawerlayout.widget.DrawerLayout drawerLayout
      , android.widget.FrameLayout frameLayout
      , android.widget.FrameLayout sectionLayout
      , android.widget.ImageView imageViewFirst
      , android.widget.ImageView imageViewSecond
      , android.widget.LinearLayout linearLayoutFirst
      , android.widget.LinearLayout lnrMarkTimer
      , android.widget.LinearLayout linearLayoutSecond
      , android.widget.LinearLayout linearLayoutThird
      , android.widget.ProgressBar progressBar
      , android.widget.RelativeLayout rootLayout
      , android.view.View shadowView
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView titleText
      , android.widget.TextView subtitleText
      , android.widget.TextView statusText
      , android.widget.TextView timeText
      , android.widget.TextView dateText
      , android.widget.TextView nameText
      , android.widget.TextView emailText
      , android.widget.TextView infoText
      , android.widget.TextView hintText
      , android.webkit.WebView webView
  ) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnTertiary = btnTertiary;
    this.btnQuaternary = btnQuaternary;
    this.btnQuinary = btnQuinary;
    this.btnSenary = btnSenary;
    this.chronometer = chronometer;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.infoText = infoText;
    this.hintText = hintText;
    this.webView = webView;
  }
  public abstract void setNavigationModel(@Nullable AssessmentClickListener NavigationModel);
  public abstract void setMainViewModel(@Nullable AssessmentAttemptViewModel MainViewModel);
}
