/*
 * Plays one video on a SurfaceView through a MediaPlayer it owns, and acts as the PlayerControl
 * for VideoControllerView. onCreateView creates the player, asks the view model to load the
 * content named by the "content_id" argument, and registers CustomVideoDetailObserver, which sets
 * contentUrl and starts asynchronous preparation. onPrepared then sizes the container from the
 * video's metadata, attaches the controller, starts playback and enables OrientationListener,
 * which reads and writes currentOrientation. Once the player is prepared, onPause and onResume
 * carry the playback position through savedPosition, and onDestroy releases the player.
 */
package app.assessment.solvedexample

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.video.speed.PlaybackSpeed
import app.video.speed.VideoControllerView
import app.base.BaseFragment
import app.config.DebugConfig
import app.databinding.VideoBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.resosir.R

class CustomVideoPlayerFragment : BaseFragment(), SurfaceHolder.Callback,
    MediaPlayer.OnPreparedListener, VideoControllerView.PlayerControl, MediaPlayer.OnErrorListener {
    internal var binding: VideoBinding? = null
    private var viewModel: VideoContentViewModel? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /**
     * Formatted URL of the first content file, written by CustomVideoDetailObserver. Null or empty
     * means nothing was queued on the player.
     */
    internal var contentUrl: String? = null
    var videoController: VideoControllerView? = null
    var videoHeight: Int? = null
    /**
     * Becomes true only at the end of onPrepared and is reset whenever a new player is created.
     * onPause and onResume skip their work until it is true.
     */
    private var isPrepared = false
    @JvmField
    var isFullScreen = false
    /**
     * Last snapped angle in degrees, read and updated by OrientationListener. It starts at 0 and,
     * with the listener built here, is always one of 0, 90, 180 or 270.
     */
    internal var currentOrientation: Int = 0
    private var orientationListener: OrientationListener? = null
    private var playbackParams: PlaybackParams? = null
    private var savedPosition: Int? = 0
    private var contentId: String? = null
    var screenWidth: Int? = 0
    var screenHeight: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player_custom, container, false)
        val root = binding!!.root
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(VideoContentViewModel::class.java)
        binding!!.setViewModel(viewModel)
        // Gives the binding the view's lifecycle rather than the fragment's, so bound LiveData
        // stops updating once the view is destroyed.
        binding!!.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@CustomVideoPlayerFragment.viewLifecycleOwner.lifecycle
            }
        }

        contentId = arguments?.getString("content_id")
        contentId?.let { viewModel?.loadVideo(it) }

        binding!!.videoView.holder.addCallback(this)
        // Releases a player left over from an earlier view of this same fragment instance before
        // making a new one. isPrepared is reset because the new player has not been prepared.
        mediaPlayer?.release()
        isPrepared = false
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setOnPreparedListener(this)
        mediaPlayer?.setOnErrorListener(this)
        videoController = VideoControllerView(baseActivity)

        viewModel!!.getVideoDetail().observe(
            viewLifecycleOwner,
            CustomVideoDetailObserver(this)
        )

        //Show the playback controls when the video container is touched
        binding!!.frameContainer.setOnTouchListener { _, _ ->
            videoController!!.showDefault()
            false
        }

        // Tolerance of 5 degrees around 0, 90, 180 and 270. The listener is enabled only once the
        // video is prepared.
        orientationListener = OrientationListener(
            this,
            5,
            0,
            90,
            180,
            270,
            baseActivity
        )
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun unbind() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here, not in onDestroyView, so it outlives a view recreation
        // until onCreateView replaces it.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun canPause(): Boolean {
        return true
    }

    override fun canSeekBackward(): Boolean {
        return true
    }

    override fun canSeekForward(): Boolean {
        return true
    }

    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun getCurrentPosition(): Int {
        return if (mediaPlayer != null)
            mediaPlayer!!.currentPosition
        else
            0
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer != null && mediaPlayer!!.isPlaying
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // Sizing needs the URL to read metadata. The steps after this block run whether or not
        // sizing succeeds.
        if (contentUrl != null) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                //Fit the video container to the screen width, keeping the video's aspect ratio
                screenWidth = baseActivity?.resources?.displayMetrics?.widthPixels ?: 0
                screenHeight = baseActivity?.resources?.displayMetrics?.heightPixels ?: 0
                // Opens the URL a second time, separately from the MediaPlayer, with no extra
                // request headers.
                mediaMetadataRetriever.setDataSource(contentUrl, HashMap<String, String>())

                // extractMetadata can return null, which toString turns into "null" and
                // parseDouble rejects. The catch then leaves the container at its layout size.
                val sourceWidth = java.lang.Double.parseDouble(
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        .toString()
                )
                val sourceHeight = java.lang.Double.parseDouble(
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        .toString()
                )
                // Example: a screen 1080 px wide and a 1920x1080 source give 1080 / 1920.0 * 1080
                // = 607.5, which is truncated to 607 px.
                videoHeight = (screenWidth!! / sourceWidth * sourceHeight).toInt()
                val layoutParams = RelativeLayout.LayoutParams(screenWidth!!, videoHeight!!)
                binding!!.frameContainer.layoutParams = layoutParams
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                mediaMetadataRetriever.release()
            }
        }
        binding!!.progressMain.visibility = View.GONE
        binding!!.textSecond.visibility = View.GONE
        // The controller gets this fragment as its PlayerControl and is anchored only after
        // preparation, so its buttons act on a ready player.
        videoController!!.setMediaPlayer(this)
        videoController!!.setAnchorView(binding!!.frameContainer)
        mediaPlayer?.setScreenOnWhilePlaying(true)
        mediaPlayer?.start()
        isPrepared = true
        orientationListener?.enable()

        //Set default video speed as normal
        setPlaybackSpeed(PlaybackSpeed.NORMAL)

    }


    override fun onResume() {
        super.onResume()
        if (isPrepared) {
            orientationListener?.enable()
            // Restores the position saved in onPause. Nothing here calls start, so the player
            // stays paused until the controller resumes it.
            mediaPlayer?.seekTo(savedPosition!!)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isPrepared) {
            orientationListener?.disable()
            savedPosition = mediaPlayer?.currentPosition
            mediaPlayer?.pause()
            videoController?.updatePlayPauseIcon()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Attaches the video output once the surface exists. The holder callback was registered in
        // onCreateView just before the player was created.
        mediaPlayer!!.setDisplay(holder)
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        binding!!.progressMain.visibility = View.GONE
        binding!!.textSecond.visibility = View.VISIBLE
        binding!!.textSecond.text = getString(R.string.lbl_loading_video_failed)

        val bundle = Bundle()
        bundle.putString("CONTENT_ID", contentId)

        FirebaseAnalytics.getInstance(baseActivity!!).logEvent("event_invalid_content", bundle)
        DebugConfig.logSecondary("Video", "onError $what -- $extra")
        // Returning true marks the error as handled, so MediaPlayer does not go on to call an
        // OnCompletionListener.
        return true
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        // PlaybackParams and setPlaybackParams need API 23. On older versions this method changes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (playbackParams == null) playbackParams = PlaybackParams()
            playbackParams!!.speed = speed.value
            mediaPlayer?.setPlaybackParams(playbackParams!!)
        }
    }

    override fun seekTo(pos: Int) {
        mediaPlayer?.seekTo(pos)
    }
}
