/*
 * Holds the video player screen's progress bar, two texts and VideoView, together with a bindable
 * VideoContentViewModel. A subclass implements setViewModel to store that model and bind it to
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.VideoContentViewModel;

/**
 * Holds the VideoView screen's views (fragment_video_player) and a bindable VideoContentViewModel
 * that the subclass binds.
 */
public abstract class VideoBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final VideoView videoView;

    @Bindable
    public VideoContentViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The four views are stored in the order
     * they are given.
     */
    public VideoBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            TextView textFirst, TextView textSecond, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.videoView = videoView;
    }

    /**
     * Accepts null. A subclass has to treat a missing model as a valid state.
     */
    public abstract void setViewModel(@Nullable VideoContentViewModel viewModel);
}
