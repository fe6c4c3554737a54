// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter (library not served):
// notifies the RecyclerView of changes inside one section, in section-relative positions.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public class SectionAdapter {

    private final SectionedRecyclerViewAdapter sectionedAdapter;
    private final Section section;

    SectionAdapter(SectionedRecyclerViewAdapter sectionedAdapter, Section section) {
        this.sectionedAdapter = sectionedAdapter;
        this.section = section;
    }

    /** Adapter position of the item at the given position in this section. */
    public int getPositionInAdapter(int position) {
        return sectionedAdapter.getSectionPosition(section) + (section.hasHeader() ? 1 : 0) + position;
    }

    public int getHeaderPosition() {
        if (!section.hasHeader()) {
            throw new IllegalStateException("Section has no header.");
        }
        return sectionedAdapter.getSectionPosition(section);
    }

    public void notifyHeaderChanged() {
        sectionedAdapter.notifyItemChanged(getHeaderPosition());
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        sectionedAdapter.notifyItemRangeRemoved(getPositionInAdapter(positionStart), itemCount);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        sectionedAdapter.notifyItemRangeInserted(getPositionInAdapter(positionStart), itemCount);
    }

    public void notifyAllItemsInserted() {
        notifyItemRangeInserted(0, section.getContentItemsTotal());
    }
}
