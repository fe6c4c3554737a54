/*
 * Fills VideoPlayerFragment's VideoView and text views from loaded video details. It sets the
 * formatted URL of the first content file as the video URI, requests focus for the view, and shows
 * the title and description. The fragment's VideoPreparedListener takes over once the VideoView
 * has prepared that URI.
 */
package app.assessment.solvedexample

import android.net.Uri
import androidx.lifecycle.Observer
import app.module.util.DateUtils
import com.velvonor.main.data.model.content.VideoDetailData

class VideoDetailObserver(private val fragment: VideoPlayerFragment) :
    Observer<VideoDetailData> {

    override fun onChanged(videoDetailData: VideoDetailData?) {
        // Only the first file's URL is used; without one no video URI is set.
        val videoUrl = videoDetailData!!.content?.fileDetails?.getOrNull(0)?.fileUrl?.let {
            DateUtils.formatUrl(it)
        }
        if (videoUrl != null) {
            fragment.binding!!.videoView.setVideoURI(
                Uri.parse(
                    videoUrl
                )
            )
        }
        fragment.binding!!.videoView.requestFocus()
        fragment.binding!!.textFirst.text = videoDetailData.title
        fragment.binding!!.textSecond.text = videoDetailData.description
    }
}
