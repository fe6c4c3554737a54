// Stand-in for multilevelview's MultiLevelAdapter, which no registry here serves: a RecyclerView
// adapter over the flat list of the multi-level items now shown (written from the app's callers).
package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecyclerViewItem> recyclerViewItemList = new ArrayList<>();

    /** The items now shown, top-level items followed by the children of the expanded ones. */
    public List<RecyclerViewItem> getRecyclerViewItemList() {
        return recyclerViewItemList;
    }

    /** Shows these items (null shows none) and redraws the list. */
    public void setRecyclerViewItemList(List<? extends RecyclerViewItem> items) {
        recyclerViewItemList = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /** The view type of a row is the level of its item. */
    @Override
    public int getItemViewType(int position) {
        return recyclerViewItemList.get(position).getLevel();
    }
}
