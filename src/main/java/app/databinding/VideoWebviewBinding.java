/*
 * Holds the web view and progress bar of the video web view screen, and a bindable
 * ContentDetailViewModel. The subclass's setViewModel stores the model and binds it to these two
 * views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.ContentDetailViewModel;

/**
 * Holds the web view and progress bar of the video web view screen (activity_video_webview) and its bindable ContentDetailViewModel.
 */
public abstract class VideoWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    @Bindable
    public ContentDetailViewModel viewModel;

    /**
     * Both views are stored exactly as passed. The caller's argument order decides which view is
     * which.
     */
    public VideoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ContentDetailViewModel viewModel);
}
