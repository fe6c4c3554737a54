/*
 * On tap, forwards the recently accessed item's content id, subtype, subject id and chapter id at
 * the stored position to the holder's adapter listener, when one is set.
 */
package app.dashboard

import android.view.View

class RecentClickListener internal constructor(
    private val holder: RecentlyAccessedAdapter.ItemHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = holder.adapter
        adapter.listener?.onLastActivityClick(
            adapter.items?.get(position)?.contentId,
            adapter.items?.get(position)?.contentSubtype,
            adapter.items?.get(position)?.subjectId,
            adapter.items?.get(position)?.chapterId
        )
    }
}
