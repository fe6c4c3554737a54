package app.faculty.release

import androidx.lifecycle.Observer
import com.velvonor.main.views.faculty.content_release.ReleaseContentActivity

class ReleaseContentObserver<T>(private val activity: ReleaseContentActivity) : Observer<List<Any?>?> {
    override fun onChanged(list: List<Any?>?) {
        activity.adapter.items = list
        // filteredItems is reset to the new list, so any earlier filter is dropped.
        activity.adapter.filteredItems = activity.adapter.items
        activity.adapter.notifyDataSetChanged()
    }
}
