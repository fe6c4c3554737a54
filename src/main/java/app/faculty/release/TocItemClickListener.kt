/*
 * On tap, hands the ExerciseQuestion at the captured position to the adapter's listener, skipping
 * null entries.
 */
package app.faculty.release

import android.view.View

class TocItemClickListener constructor(val holder: ExerciseSubsetAdapter.SubsetViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val id = holder.adapter.items?.get(position)
        if (id != null) {
            holder.adapter.listener?.onItemSelected(id)
        }

    }
}
