/*
 * Gives items whose view type is a multiple of six all six columns, and every other item one
 * column.
 */
package app.assessment.attempt

import androidx.recyclerview.widget.GridLayoutManager

class SummarySpanSizeLookup(val reviewAdapter: SidebarFragment): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {

        return if(reviewAdapter.sectionAdapter.getItemViewType(position) % 6 == 0) 6 else 1
    }
}
