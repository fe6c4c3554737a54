/*
 * On a tap, passes the id and label of the subject at the bound position to the adapter's
 * BatchClickListener; with no listener the tap does nothing.
 */
package app.dashboard

import android.view.View

class SubjectClickListener(private val holder: SubjectsAdapter.SubjectViewHolder, private val position: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        holder.adapter.listener?.onBatchClick(holder.adapter.subjects?.get(position)?.id,holder.adapter.subjects?.get(position)?.label)
    }

}
