/*
 * Shows a video with the platform VideoView instead of a MediaPlayer the fragment manages itself.
 * onCreateView binds the layout and asks the view model to load the content named by the
 * "content_id" argument. It then registers VideoDetailObserver, which sets the URI and texts once
 * details arrive, and VideoPreparedListener, which sets up scaling and the media controller after
 * preparation.
 */
package app.assessment.solvedexample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.databinding.VideoBindingBase
import com.resosir.R

class VideoPlayerFragment : BaseFragment() {

    internal var binding: VideoBindingBase? = null
    private var viewModel: VideoContentViewModel? = null
    internal var mediaController: MediaController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false)
        val root = binding!!.root
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(VideoContentViewModel::class.java)
        binding!!.setViewModel(viewModel)
        binding!!.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@VideoPlayerFragment.viewLifecycleOwner.lifecycle
            }
        }
        val bundle = arguments
        if (bundle != null) {
            val id = bundle.getString("content_id")

            if (id != null) {
                viewModel!!.loadVideo(id)
            }
        }

        binding!!.videoView.setOnPreparedListener(VideoPreparedListener(this))
        // This runs before any URI is set. VideoView records the request to play and starts once a
        // URI has been given and prepared.
        binding!!.videoView.start()
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed.
        viewModel!!.getVideoDetail().observe(viewLifecycleOwner, VideoDetailObserver(this))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun unbind() {
    }
}
