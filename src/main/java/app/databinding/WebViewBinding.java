/*
 * Abstract binding for a web page screen. It holds final references to the WebView, its title and
 * URL texts, the back and reload buttons, a progress bar and a layout. It also carries two
 * bindable models, a NotesMarker and a SolvedExampleViewModel, each set by a subclass through its
 * own setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.NotesMarker;
import app.assessment.solvedexample.SolvedExampleViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final LinearLayout lnrLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final WebView webView;

  @Bindable
  public NotesMarker viewModel;

  @Bindable
  public SolvedExampleViewModel webModel;

  /**
   * titleText and urlText share a type, as do btnBack and btnReload, so only argument position
   * tells them apart.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack,
      Button btnReload, LinearLayout lnrLayout, ProgressBar progressBar, TextView titleText,
      TextView urlText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReload = btnReload;
    this.lnrLayout = lnrLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.urlText = urlText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable NotesMarker viewModel);

  public abstract void setWebModel(@Nullable SolvedExampleViewModel webModel);
}
