/*
 * Forwards a selected string, possibly null, to DppToReleaseActivity.showDialog along with the
 * activity.
 */
package app.faculty.release

import app.callback.StringListener
import com.velvonor.main.views.faculty.content_release.DppToReleaseActivity

class ReleaseCallback(private val activity: DppToReleaseActivity) : StringListener {
  override fun onSelected(date: String?) {
    DppToReleaseActivity.showDialog(activity, date)
  }
}
