/*
 * Forwards a row's contentId to the adapter's listener only when isReleased is explicitly false; a
 * null status counts as released.
 */
package app.faculty.release

import android.view.View

class ReleasableItemClickListener constructor(val holder:DppReleasableAdapter.ReleasableViewHolder,val position:Int)
    :View.OnClickListener{
    override fun onClick(v: View?) {
        val released=holder.adapter.items?.get(position)?.isReleased?:true
        if(!released)
            holder.adapter.listener?.onSelected(holder.adapter.items?.get(position)?.contentId)
    }
}
