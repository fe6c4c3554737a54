/*
 * Collapses or expands one question section when its header is clicked. It flips the section's
 * expanded flag and reports the changed rows to that section's SectionAdapter.
 */
package app.assessment.attempt

import android.view.View
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter

class SectionHeaderClickListener(private val header: SectionedQuestionAdapter.SectionHeaderViewHolder):View.OnClickListener {

    override fun onClick(v: View) {
        val adapter = header.adapter
        adapter.listener?.let {
            // The listener must be a SidebarFragment, or this cast throws.
            val section: SectionAdapter = (it as SidebarFragment).sectionAdapter.getAdapterForSection(adapter)
            val wasHidden = adapter.expanded
            // wasHidden holds the old expanded value. The count is read before the flip, because a
            // collapsed section reports zero: with 5 questions, collapsing removes rows 0 to 4.
            val previousSize = adapter.getContentItemsTotal()
            adapter.expanded = !wasHidden
            section.notifyHeaderChanged()
            if (wasHidden) {
                section.notifyItemRangeRemoved(0, previousSize)
            } else {
                section.notifyAllItemsInserted()
            }
        }
    }

}
