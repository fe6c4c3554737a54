/*
 * Moves a WebView's fullscreen video view into the activity window's decor view and back again.
 * When the view is shown, it saves the window's system UI flags and requested orientation, and it
 * restores them when the view is hidden. The shown view and the WebView's callback are held in
 * fields between the two calls, and an optional listener is told of each change.
 */
package app.video.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.velvonor.main.views.content_viewer.VideoWebviewActivity;

public class FullscreenVideoChromeClient extends WebChromeClient {
    public final Activity activity;
    public View customView;
    /**
     * Window state captured in onShowCustomView and written back in onHideCustomView.
     */
    public int originalSystemUiVisibility;
    public int originalOrientation;
    public CustomViewCallback customViewCallback;
    public final VideoWebviewActivity.VideoChromeCallback listener;

    public FullscreenVideoChromeClient(Activity activity, VideoWebviewActivity.VideoChromeCallback callback) {
        this.activity = activity;
        listener = callback;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        /**
         * default image for preview on video.
         */
        if (customView == null) {
            return null;
        }
        // A poster is supplied only while a fullscreen view is attached; the resource id is used
        // as given.
        return BitmapFactory.decodeResource(this.activity.getApplicationContext().getResources(), 2130837573);
    }


    /**
     * Removes the full screen video view and restores the previous screen state.
     */
    @Override
    public void onHideCustomView() {
        ((FrameLayout) this.activity.getWindow().getDecorView()).removeView(this.customView);
        // Clearing the field lets the next onShowCustomView attach a new view instead of taking
        // its hide branch.
        this.customView = null;
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
        this.activity.setRequestedOrientation(this.originalOrientation);
        // Notifies the WebView that its custom view has been dismissed.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
        if (listener != null) {
            listener.onFullscreenChanged(false);
        }
    }

    /**
     * Shows the video view in full screen; a second call hides it again.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback viewCallback) {
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = view;
        // Saved before the flags below overwrite them, so hiding can restore the earlier state.
        this.originalSystemUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = this.activity.getRequestedOrientation();
        this.customViewCallback = viewCallback;
        ((FrameLayout) this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // These flags hide the status and navigation bars and lay the content out behind them,
        // with immersive mode.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        if (listener != null) {
            listener.onFullscreenChanged(true);
        }
    }
}
