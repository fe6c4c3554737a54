/*
 * Draws a media control overlay over an anchor ViewGroup and drives a CustomVideoPlayerFragment
 * from it. setAnchorView must run first: it inflates the controls, and bindViews wires the
 * buttons, seek bar and speed sheet to listeners that pause, seek by ten seconds, change
 * orientation or change speed. show attaches the view to the bottom of the anchor and posts
 * messages to a MessageHandler. That handler refreshes the bar and time labels about once a second
 * while playing and hides the overlay after the timeout. The dragging and attached flags are
 * shared by the seek listener, the handler, show and hide.
 */
package app.video.speed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.assessment.solvedexample.CustomVideoPlayerFragment;

import com.resosir.R;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

public class VideoControllerView extends FrameLayout {
    public static final String TAG = VideoControllerView.class.getSimpleName();
    public AppCompatActivity activity;
    public ViewGroup anchor;
    public ImageView pauseButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public ImageButton fullscreenButton;
    public ImageButton nextButton;
    public ImageButton prevButton;
    public ProgressBar progressBar;
    public TextView endTime, currentTime;
    /**
     * True while the user drags the seek bar; updateProgress then returns 0 without touching the
     * views, and the handler stops rescheduling ticks.
     */
    public boolean dragging;
    public boolean nextPrevEnabled;
    /**
     * Milliseconds the overlay stays up after each interaction before FADE_OUT hides it.
     */
    private static final int DEFAULT_TIME_OUT = 3000;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    /**
     * seekable decides forward and rewind visibility in bindViews unless live is set; live also
     * keeps next and previous from being hidden.
     */
    public boolean seekable, live;
    /**
     * True while this view is a child of anchor; show adds it only when false, and hide resets it.
     */
    public boolean attached;
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public View.OnClickListener nextListener;
    public View.OnClickListener prevListener;
    public PlayerControl player;
    public PlaybackSpeedDialog settingsDialog;
    public View rootView;
    /**
     * Created with the thread of the constructor, so the messages are handled on that thread's
     * looper.
     */
    public Handler handler = new MessageHandler(this);

    public static class MessageHandler extends Handler {
        /**
         * Held weakly so queued delayed messages don't keep the controller reachable; a collected
         * view or a null player turns every message into a no-op.
         */
        public final WeakReference<VideoControllerView> controllerRef;
        public MessageHandler(VideoControllerView view) {
            controllerRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoControllerView videoControllerView = controllerRef.get();
            if (videoControllerView == null || videoControllerView.player == null) {
                return;
            }
            int pos;
            switch (msg.what) {
                case FADE_OUT:
                    videoControllerView.hide();
                    break;
                case SHOW_PROGRESS:
                    pos = videoControllerView.updateProgress();
                    if (!videoControllerView.dragging && videoControllerView.attached && ((CustomVideoPlayerFragment)videoControllerView.player).isPlaying()) {
                        // Aims the next tick at the next whole second of playback: at position
                        // 12340 the delay is 1000 - 340 = 660 ms. Ticks stop while dragging,
                        // detached or paused, and show and onStopTrackingTouch start them again.
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public VideoControllerView(AppCompatActivity context) {
        super(context);
        activity = context;
        // Defaults to seekable, so bindViews shows the forward and rewind buttons.
        this.seekable = true;
        Log.i(TAG, VideoControllerView.class.getSimpleName());
        Log.i(TAG, VideoControllerView.class.getSimpleName());

    }

    /**
     * Capabilities the controller needs; the calls in this class go through a cast to
     * CustomVideoPlayerFragment, so the object passed to setMediaPlayer must be one.
     */
    public interface PlayerControl {
        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        int getBufferPercentage();

        int getCurrentPosition();

        boolean isPlaying();

        void seekTo(int pos);
    }

    /**
     * For 3725000 ms this gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so
     * "1:02:05"; 65000 ms gives "01:05". formatter and formatBuilder exist only after bindViews
     * has run.
     */
    public final String formatTime(final int milliseconds) {
        final int seconds = (milliseconds / 1000) % 60;
        final int minutes = (milliseconds / 60000) % 60;
        final int hours = milliseconds / 3600000;
        // The Formatter appends to formatBuilder, so it is emptied first or each result would
        // carry the earlier ones.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Pauses or starts the underlying MediaPlayer according to the fragment's isPlaying, then
     * swaps the icon; with no MediaPlayer only the icon is refreshed.
     */
    public final void togglePlayback() {
        if (player == null) {
            return;
        }
        if (((CustomVideoPlayerFragment) player).isPlaying()) {
            if (((CustomVideoPlayerFragment) player).mediaPlayer != null)
                ((CustomVideoPlayerFragment) player).mediaPlayer.pause();
        } else {
            if (((CustomVideoPlayerFragment) player).mediaPlayer != null)
                ((CustomVideoPlayerFragment) player).mediaPlayer.start();
        }
        updatePlayPauseIcon();
    }

    public void hide() {
        if (anchor == null) {
            return;
        }

        // Removing from the anchor also stops the progress ticks; a view already gone is logged
        // rather than thrown, and attached is cleared either way so the next show adds it again.
        try {
            anchor.removeView(this);
            handler.removeMessages(SHOW_PROGRESS);
        } catch (IllegalArgumentException ex) {
            Log.w("MediaController", "already removed");
        }
        attached = false;
    }

    /**
     * Stores the layout in rootView before binding, because bindViews looks up the speed controls
     * through that field.
     */
    public View inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.media_controller, null);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // With no player, every key is reported as handled and goes no further.
        if (player == null) {
            return true;
        }
        final int keyCode = event.getKeyCode();
        // Only the first down event of a press counts, so held keys and key-up events don't toggle
        // again.
        final boolean actionDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;

        switch (keyCode) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_SPACE:
                if (actionDown) {
                    togglePlayback();
                    show(DEFAULT_TIME_OUT);
                    if (pauseButton != null)
                        pauseButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (actionDown) {
                    if (!((CustomVideoPlayerFragment) player).isPlaying()) {
                        if (((CustomVideoPlayerFragment) player).mediaPlayer != null)
                            ((CustomVideoPlayerFragment) player).mediaPlayer.start();
                        updatePlayPauseIcon();
                        show(DEFAULT_TIME_OUT);
                    }
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (actionDown) {
                    if (((CustomVideoPlayerFragment) player).isPlaying()) {
                        if (((CustomVideoPlayerFragment) player).mediaPlayer != null)
                            ((CustomVideoPlayerFragment) player).mediaPlayer.pause();
                        updatePlayPauseIcon();
                        show(DEFAULT_TIME_OUT);
                    }
                }
                return true;
            // Volume keys take normal dispatch without re-showing the overlay.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                return super.dispatchKeyEvent(event);
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
                if (actionDown) {
                    hide();
                }
                return true;
            // Any other key keeps the overlay up for another timeout before normal dispatch.
            default:
                show(DEFAULT_TIME_OUT);
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Pushes the playback state into the views and returns the position in ms, which the tick
     * scheduler uses.
     */
    public final int updateProgress() {
        if (player == null || dragging) {
            return 0;
        }
        int position = ((CustomVideoPlayerFragment) player).getCurrentPosition();
        int duration;
        if (((CustomVideoPlayerFragment) player).mediaPlayer != null)
            duration = ((CustomVideoPlayerFragment) player).mediaPlayer.getDuration();
        else
            duration = 0;
        if (progressBar != null) {
            if (duration > 0) {
                // The bar's max is 1000, so progress is per-mille of duration: 30000 of 120000 ms
                // gives 250. The long product avoids int overflow for positions past about 2147483
                // ms.
                final long pos = 1000L * position / duration;
                progressBar.setProgress((int) pos);
            }
            int percent = ((CustomVideoPlayerFragment) player).getBufferPercentage();
            // Buffer percent is scaled to the same 0..1000 range: 40% gives 400.
            progressBar.setSecondaryProgress(percent * 10);
        }
        if (endTime != null)
            endTime.setText(formatTime(duration));
        if (currentTime != null)
            currentTime.setText(formatTime(position));
        return position;
    }

    public void showDefault() {
        show(DEFAULT_TIME_OUT);
    }

    public void updateFullscreenIcon() {
        if (rootView == null || fullscreenButton == null || player == null) {
            return;
        }
        if (((CustomVideoPlayerFragment) player).isFullScreen) {
            fullscreenButton.setImageResource(R.drawable.ic_video_control_fullscreen_exit);
        } else {
            fullscreenButton.setImageResource(R.drawable.ic_video_control_fullscreen);
        }
    }

    public void updatePlayPauseIcon() {
        if (rootView == null || pauseButton == null || player == null) {
            return;
        }
        if ( ((CustomVideoPlayerFragment)player).isPlaying()) {
            pauseButton.setImageResource(R.drawable.ic_video_control_pause);
        } else {
            pauseButton.setImageResource(R.drawable.ic_video_control_play);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // rootView is set only by inflateLayout, so it is null here unless that has already run.
        if (rootView != null) {
            bindViews(rootView);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(VideoControllerView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(VideoControllerView.class.getName());
    }

    /**
     * Any touch restarts the fade timer and is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        show(DEFAULT_TIME_OUT);
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(DEFAULT_TIME_OUT);
        return false;
    }

    /**
     * Until this runs, anchor is null and show cannot attach the overlay. Each call drops earlier
     * controls and adds a fresh layout that fills this frame.
     */
    public void setAnchorView(ViewGroup view) {
        anchor = view;

        LayoutParams frameParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        removeAllViews();
        View v = inflateLayout();
        addView(v, frameParams);
    }

    /**
     * Next and previous stay disabled without a listener; updateButtonStates may then disable
     * pause, rewind and forward by player capability.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (pauseButton != null) {
            pauseButton.setEnabled(enabled);
        }
        if (forwardButton != null) {
            forwardButton.setEnabled(enabled);
        }
        if (rewindButton != null) {
            rewindButton.setEnabled(enabled);
        }
        if (nextButton != null) {
            nextButton.setEnabled(enabled && nextListener != null);
        }
        if (prevButton != null) {
            prevButton.setEnabled(enabled && prevListener != null);
        }
        if (progressBar != null) {
            progressBar.setEnabled(enabled);
        }
        updateButtonStates();
        super.setEnabled(enabled);
    }

    /**
     * Refreshes the icons at once so they match the new player's state.
     */
    public void setMediaPlayer(PlayerControl player) {
        this.player = player;
        updatePlayPauseIcon();
        updateFullscreenIcon();
    }

    public OnClickListener pauseListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            onPauseClicked(VideoControllerView.this);
            show(DEFAULT_TIME_OUT);
        }
    };

    public OnClickListener fullscreenListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only requests a sensor orientation, portrait or landscape, chosen by the fragment's
            // isFullScreen flag; show then refreshes the icon.
            if (player != null) {
                if (((CustomVideoPlayerFragment) player).isFullScreen) {
                    Activity mActivity = ((CustomVideoPlayerFragment) player).getActivity();
                    if (mActivity != null) {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    }
                } else {
                    Activity mActivity = ((CustomVideoPlayerFragment) player).getActivity();
                    if (mActivity != null) {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                }
            }
            show(DEFAULT_TIME_OUT);
        }
    };

    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // Holds the overlay up for an hour while dragging and stops the ticks so they don't
            // move the thumb under the finger.
            show(3600000);
            dragging = true;
            handler.removeMessages(SHOW_PROGRESS);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (player == null) {
                return;
            }
            // Ignores setProgress calls from updateProgress, so only user drags seek.
            if (!fromuser) {
                return;
            }
            long duration =  0;
            if (((CustomVideoPlayerFragment) player).mediaPlayer != null)
                duration = ((CustomVideoPlayerFragment) player).mediaPlayer.getDuration();
            // Maps the 0..1000 bar back to ms: progress 250 on a 120000 ms video seeks to 30000.
            long newposition = (duration * progress) / 1000L;
            ((CustomVideoPlayerFragment) player).seekTo((int) newposition);
            if (currentTime != null)
                currentTime.setText(formatTime((int) newposition));
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // Cleared before updateProgress, which returns early while it is set; the
            // SHOW_PROGRESS message restarts the ticks.
            dragging = false;
            updateProgress();
            updatePlayPauseIcon();
            show(DEFAULT_TIME_OUT);
            handler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };

    /**
     * Only disables buttons for actions the player can't do; enabling is left to setEnabled.
     */
    public final void updateButtonStates() {
        if (player == null) {
            return;
        }
        try {
            if (pauseButton != null && !((CustomVideoPlayerFragment)player).canPause()) {
                pauseButton.setEnabled(false);
            }
            if (rewindButton != null && !((CustomVideoPlayerFragment)player).canSeekBackward()) {
                rewindButton.setEnabled(false);
            }
            if (forwardButton != null && !((CustomVideoPlayerFragment)player).canSeekForward()) {
                forwardButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError ex) {
            // the player does not provide these capability checks; leave the buttons as they are
        }
    }

    /**
     * Finds each control in the given layout and attaches listeners and visibility rules; absent
     * controls are skipped, but the settings image and speed label are used without a null check.
     */
    public final void bindViews(View rootView) {
        pauseButton = rootView.findViewById(R.id.imgPlayPause);
        if (pauseButton != null) {
            pauseButton.requestFocus();
            pauseButton.setOnClickListener(pauseListener);
        }

        fullscreenButton = rootView.findViewById(R.id.fullscreen);
        if (fullscreenButton != null) {
            fullscreenButton.requestFocus();
            fullscreenButton.setOnClickListener(fullscreenListener);
        }
        forwardButton = rootView.findViewById(R.id.imgForward);
        if (forwardButton != null) {
            forwardButton.setOnClickListener(forwardListener);
            if (!live) {
                forwardButton.setVisibility(seekable ? View.VISIBLE : View.GONE);
            }
        }

        rewindButton = rootView.findViewById(R.id.imgRewind);
        if (rewindButton != null) {
            rewindButton.setOnClickListener(rewindListener);
            if (!live) {
                rewindButton.setVisibility(seekable ? View.VISIBLE : View.GONE);
            }
        }

        nextButton = rootView.findViewById(R.id.next);
        if (nextButton != null && !live && !nextPrevEnabled) {
            nextButton.setVisibility(GONE);
        }

        prevButton = rootView.findViewById(R.id.prev);
        if (prevButton != null && !live && !nextPrevEnabled) {
            prevButton.setVisibility(GONE);
        }

        progressBar = rootView.findViewById(R.id.mediacontroller_progress);
        if (progressBar != null) {
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progressBar;
                seeker.setOnSeekBarChangeListener(seekListener);
            }
            // Fixes the range that updateProgress and onProgressChanged convert to and from.
            progressBar.setMax(1000);
        }
        ImageView mSettingsView = this.rootView.findViewById(R.id.imgSettings);
        TextView mPlaybackSpeed = this.rootView.findViewById(R.id.txvPlayBackSpeed);
        // the playback speed controls are only shown on API 23 and above
        mSettingsView.setVisibility(Build.VERSION.SDK_INT >= 23 ? VISIBLE : GONE);
        mPlaybackSpeed.setVisibility(Build.VERSION.SDK_INT >= 23 ? VISIBLE : GONE);
        // A single dialog is kept and reused, so its chosen speed persists; each click gives it a
        // new holder for the current label.
        mSettingsView.setOnClickListener(v -> {
            if (settingsDialog == null) {
                settingsDialog = new PlaybackSpeedDialog();
            }
            settingsDialog.speedListener =  new SpeedLabelHolder(VideoControllerView.this, mPlaybackSpeed);
            settingsDialog.show(activity.getSupportFragmentManager(), settingsDialog.getTag());
        });
        endTime = rootView.findViewById(R.id.time);
        currentTime = rootView.findViewById(R.id.time_current);
        // formatTime writes through these, so they must exist before the first updateProgress.
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        if (nextButton != null) {
            nextButton.setOnClickListener(nextListener);
            nextButton.setEnabled(nextListener != null);
        }

        if (prevButton != null) {
            prevButton.setOnClickListener(prevListener);
            prevButton.setEnabled(prevListener != null);
        }
    }

    public OnClickListener rewindListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (player == null) {
                return;
            }
            // Seeks ten seconds back and refreshes the bar at once instead of waiting for the next
            // tick.
            int pos = ((CustomVideoPlayerFragment) player).getCurrentPosition();
            pos -= 10000;
            ((CustomVideoPlayerFragment) player).seekTo(pos);
            updateProgress();
            show(DEFAULT_TIME_OUT);
        }
    };

    public OnClickListener forwardListener = new OnClickListener() {
        public void onClick(View v) {
            if (player == null) {
                return;
            }
            int pos = ((CustomVideoPlayerFragment) player).getCurrentPosition();
            // Ten seconds ahead of the current position, with the same immediate refresh as
            // rewind.
            pos += 10000;
            ((CustomVideoPlayerFragment) player).seekTo(pos);
            updateProgress();
            show(DEFAULT_TIME_OUT);
        }
    };


    /**
     * Entry used by pauseListener; delegates to togglePlayback.
     */
    public static void onPauseClicked(VideoControllerView view) {
        view.togglePlayback();
    }

    /**
     * timeout is in ms, and 0 leaves the overlay up until hide is called; the overlay sits at the
     * bottom of anchor with wrap-content height.
     */
    public void show(int timeout) {
        if (!attached && anchor != null) {
            updateProgress();
            if (pauseButton != null) {
                pauseButton.requestFocus();
            }
            updateButtonStates();

            LayoutParams frameParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );

            anchor.addView(this, frameParams);
            attached = true;
        }
        updatePlayPauseIcon();
        updateFullscreenIcon();
        // Posts a tick at once on every call, restarting progress updates.
        handler.sendEmptyMessage(SHOW_PROGRESS);

        // Obtained before pending FADE_OUT messages are removed; it is not queued yet, so only
        // earlier timers are cancelled and this one restarts the countdown.
        Message msg = handler.obtainMessage(FADE_OUT);
        handler.removeMessages(FADE_OUT);
        if (timeout != 0) {
            handler.sendMessageDelayed(msg, timeout);
        }
    }
}
