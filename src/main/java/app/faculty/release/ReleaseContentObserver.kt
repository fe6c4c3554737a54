package app.faculty.release

import androidx.lifecycle.Observer
import com.multilevelview.models.RecyclerViewItem
import com.velvonor.main.views.faculty.content_release.ReleaseContentActivity

class ReleaseContentObserver<T>(private val activity: ReleaseContentActivity) : Observer<List<RecyclerViewItem>?> {
    override fun onChanged(list: List<RecyclerViewItem>?) {
        // setItems also resets the shown list to the new one, so any earlier filter is dropped.
        activity.adapter.setItems(list)
        activity.adapter.notifyDataSetChanged()
    }
}
