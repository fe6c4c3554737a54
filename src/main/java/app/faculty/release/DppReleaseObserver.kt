/*
 * Puts each emitted list into the activity's adapter and redraws every row; a null list shows as
 * zero rows.
 */
package app.faculty.release

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.faculty.DppReleaseData
import com.velvonor.main.views.faculty.content_release.DppToReleaseActivity

class DppReleaseObserver<T>(val activity: DppToReleaseActivity) : Observer<List<DppReleaseData>?> {
    override fun onChanged(list: List<DppReleaseData>?) {
        activity.adapter.items=list
        activity.adapter.notifyDataSetChanged()
    }

}
