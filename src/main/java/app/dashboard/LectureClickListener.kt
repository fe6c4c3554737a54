/*
 * Handles a lecture card tap by opening its URL through the hosting BaseActivity when the label is
 * actionable.
 */
package app.dashboard

import android.view.View
import app.base.BaseActivity

class LectureClickListener(
    private val holder: LecturesAdapter.LectureViewHolder,
    private val actioncode: String?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (holder.adapter.isActionableLabel(actioncode)) {
            // A null URL counts as length 0, so null and empty URLs both give false and the click
            // does nothing.
            val isUrlAvaialble = holder.adapter.lectures?.get(position)?.url?.length?:0>0
            if (isUrlAvaialble) {
                (holder.adapter.activity as? BaseActivity)?.openUrl(holder.adapter.lectures?.get(position)?.url)
            }
        }
    }
}
