/*
 * Updates the previous-lectures label from a count. A positive count shows it with the count
 * formatted into the string resource, and zero or less hides it.
 */
package app.lecture.planner

import android.view.View
import com.resosir.R

class PreviousCountUpdater(val count: Int, val callback: PreviousCountCallback) : Runnable {
    override fun run() {
        // A null context means the fragment is not attached, so no view is touched.
        if (callback.fragment.context != null) {
            callback.fragment.binding.txvPreviousLectures
                .visibility = if (count > 0) View.VISIBLE else View.GONE
            if (count > 0) callback.fragment.binding.txvPreviousLectures
                .setText(
                    String.format(
                        callback.fragment
                            .getString(
                                R.string.lbl_previous_lectures
                            ), count
                    )
                )
        }
    }
}
