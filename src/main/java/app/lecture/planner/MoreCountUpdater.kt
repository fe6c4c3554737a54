/*
 * Shows the more-lectures label with the count formatted in, or hides it for a count of zero or
 * less. It does nothing once the fragment has no context.
 */
package app.lecture.planner

import android.view.View
import com.resosir.R

class MoreCountUpdater(val count: Int, val callback: MoreCountCallback) : Runnable {
    override fun run() {
        if (callback.fragment.context != null) {
            callback.fragment.binding.txvMoreLectures
                .visibility = if (count > 0) View.VISIBLE else View.GONE
            if (count > 0) callback.fragment.binding.txvMoreLectures
                .setText(String.format(callback.fragment.getString(R.string.lbl_more_lectures), count))
        }
    }
}
