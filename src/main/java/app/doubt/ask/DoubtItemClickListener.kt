/*
 * Passes a tapped row's item and its bind-time position to the adapter's listener.
 */
package app.doubt.ask

import android.view.View

class DoubtItemClickListener(private val adapter: DoubtsListRecyclerAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onDoubtSelected(adapter.doubts?.get(position), position)
    }
}
