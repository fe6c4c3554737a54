/*
 * When video detail arrives, builds the player URL from the stored auth token and the activity's
 * content id, logs it with the token replaced by ***, loads it in the web view, focuses it and
 * enables the orientation listener; the delivered value itself is not read.
 */
package app.assessment.solvedexample

import androidx.lifecycle.Observer
import app.config.DebugConfig
import com.velvonor.main.data.model.content.VideoDetailData
import com.velvonor.main.views.content_viewer.VideoWebviewActivity

class VideoUrlObserver(private val activity: VideoWebviewActivity) : Observer<VideoDetailData> {
    override fun onChanged(value: VideoDetailData) {
        val token = activity.viewModel.appDataAccess.authToken
        var url = "https://videoplayer.example/app/videoPlayer?token=$token&content_id=${activity.contentId}"
        DebugConfig.logSecondary("Video- URL", url.replace("token=$token", "token=***"));
        activity.binding.webView.loadUrl(url);
        activity.binding.webView.requestFocus()
        activity.orientationListener?.enable()
    }
}
