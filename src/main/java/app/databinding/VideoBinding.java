/*
 * Declares the view references for a video screen, two progress bars, three text views, a
 * VideoView and a frame container, plus a bindable video content model. Subclasses pass the
 * inflated views to the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assessment.solvedexample.VideoContentViewModel;

public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBuffer;
    @NonNull
    public final ProgressBar progressMain;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Public and non-final so the subclass setter can replace it; null is allowed.
     */
    @Bindable
    public VideoContentViewModel viewModel;

    /**
     * Subclasses must pass views in this parameter order.
     */
    public VideoBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBuffer,
   ProgressBar progressMain, TextView textFirst, TextView textSecond, TextView textThird, VideoView videoView, FrameLayout frameContainer) {
        // The count passed up tells the superclass how many observable fields subclasses will
        // watch.
        super(bindingComponent, root, localFieldCount);

        this.progressBuffer = progressBuffer;
        this.progressMain = progressMain;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.videoView = videoView;
        this.frameContainer = frameContainer;
    }

    public abstract void setViewModel(@Nullable VideoContentViewModel viewModel);
}
