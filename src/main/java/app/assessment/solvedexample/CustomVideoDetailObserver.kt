/*
 * Feeds loaded video details into CustomVideoPlayerFragment. It stores the resolved URL in the
 * fragment's contentUrl, fills the title and description, and then either shows an error or hands
 * the URL to the fragment's MediaPlayer. contentUrl has to be set before prepareAsync, because the
 * fragment's onPrepared reads it to size the video.
 */
package app.assessment.solvedexample

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import app.module.util.DateUtils
import com.velvonor.main.data.model.content.VideoDetailData
import com.resosir.R

class CustomVideoDetailObserver(private val fragment: CustomVideoPlayerFragment) :
    Observer<VideoDetailData> {

    override fun onChanged(videoDetailData: VideoDetailData?) {
        // Only the first file is used. A null emission throws; no file shows the error message.
        fragment.contentUrl =
            videoDetailData!!.content?.fileDetails?.getOrNull(0)?.fileUrl?.let { DateUtils.formatUrl(it) }

        fragment.binding!!.textFirst.text = videoDetailData.title
        fragment.binding!!.textThird.text = videoDetailData.description

        if (fragment.contentUrl.isNullOrEmpty()) {
            fragment.showMessage(
                fragment.binding!!.root,
                message = fragment.getString(R.string.lbl_error_something_wrong)
            )
        } else {
            val uri = Uri.parse(fragment.contentUrl)
            fragment.mediaPlayer?.setDataSource(fragment.baseActivity!!, uri)
            // prepareAsync returns at once. The fragment's onPrepared later starts playback and
            // hides the progress views that are shown below.
            fragment.mediaPlayer?.prepareAsync()
            fragment.binding!!.progressMain.visibility = View.VISIBLE
            fragment.binding!!.textSecond.visibility = View.VISIBLE
        }
    }
}
