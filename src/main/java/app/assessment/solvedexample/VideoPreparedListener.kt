/*
 * Configures the VideoView's MediaPlayer once it is prepared: cropping scale mode, screen kept on
 * during playback, and a listener that attaches a media controller to the fragment's VideoView
 * when the video size is reported.
 */
package app.assessment.solvedexample

import android.media.MediaPlayer
import android.widget.MediaController

class VideoPreparedListener(private val fragment: VideoPlayerFragment) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        mp!!.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        mp.setScreenOnWhilePlaying(true)
        mp.setOnVideoSizeChangedListener(object : MediaPlayer.OnVideoSizeChangedListener {
            override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
                // Every size report builds a new MediaController and replaces the fragment's
                // previous one.
                fragment.mediaController = MediaController(fragment.baseActivity)
                fragment.binding!!.videoView.setMediaController(fragment.mediaController)
                fragment.mediaController!!.setAnchorView(fragment.binding!!.videoView)
            }
        })
    }
}
