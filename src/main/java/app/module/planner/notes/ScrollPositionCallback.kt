/*
 * Expands the list down to the unit and chapter indices in pageRange. The expansion runs on a new
 * Handler after a 200 ms delay, which gives the list posted just before it time to reach the
 * adapter. The value needs at least two entries.
 */
package app.module.planner.notes

import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ScrollPositionCallback (
    val observable: ObservableField<List<Int>>, val fragment: ChapterFragment)
    : Observable.OnPropertyChangedCallback() {
    class ScrollRunnable(private val list: List<Int>, private val callback: ScrollPositionCallback) : Runnable {
        override fun run() {
            callback.fragment.binding.recyclerView.openTill(list[0], list[1])
        }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val value = observable.get() ?: return
        Handler().postDelayed(ScrollRunnable(value, this), 200)
    }
}
