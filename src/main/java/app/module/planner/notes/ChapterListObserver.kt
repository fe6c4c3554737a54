package app.module.planner.notes

import androidx.lifecycle.Observer
import b.f.d.a

class ChapterListObserver(private val fragment: ChapterFragment) :
    Observer<List<a>> {
    override fun onChanged(list: List<a>?) {
        fragment.adapter.apply {
            // Both fields get the same list, and a null list is passed through as is.
            items = list
            a_4 = items as List<a>?

            notifyDataSetChanged()
        }
    }
}
