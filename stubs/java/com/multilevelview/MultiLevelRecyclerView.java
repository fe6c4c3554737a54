// Stand-in for multilevelview's MultiLevelRecyclerView, which no registry here serves: a
// RecyclerView whose MultiLevelAdapter items open and close their children in place (written from
// the app's callers).
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class MultiLevelRecyclerView extends RecyclerView {

    public MultiLevelRecyclerView(Context context) {
        super(context);
    }

    public MultiLevelRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Opens the item at position (its children are shown right under it) or, when it is open,
     * closes it together with every open item below it.
     */
    public void toggleItemsGroup(int position) {
        if (!(getAdapter() instanceof MultiLevelAdapter) || position < 0) {
            return;
        }
        MultiLevelAdapter adapter = (MultiLevelAdapter) getAdapter();
        List<RecyclerViewItem> items = adapter.getRecyclerViewItemList();
        if (position >= items.size()) {
            return;
        }
        RecyclerViewItem item = items.get(position);
        if (item.isExpanded()) {
            int end = position + 1;
            while (end < items.size() && items.get(end).getLevel() > item.getLevel()) {
                items.get(end).setExpanded(false);
                end++;
            }
            items.subList(position + 1, end).clear();
            item.setExpanded(false);
            adapter.notifyItemRangeRemoved(position + 1, end - position - 1);
        } else if (item.hasChildren()) {
            List<RecyclerViewItem> children = item.getChildren();
            items.addAll(position + 1, children);
            item.setExpanded(true);
            adapter.notifyItemRangeInserted(position + 1, children.size());
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Opens a path of items and scrolls to its last one: the first index counts the top-level
     * items, each further index the children of the item opened before it. Stops at an index that
     * is out of range or at an item with no children.
     */
    public void openTill(int... positions) {
        if (!(getAdapter() instanceof MultiLevelAdapter)) {
            return;
        }
        List<RecyclerViewItem> items = ((MultiLevelAdapter) getAdapter()).getRecyclerViewItemList();
        int position = -1;
        for (int index : positions) {
            int first = position + 1;
            if (position >= 0 && !items.get(position).isExpanded() || first >= items.size()) {
                break;
            }
            int level = items.get(first).getLevel();
            int found = -1;
            for (int i = first, count = 0; i < items.size() && items.get(i).getLevel() >= level; i++) {
                if (items.get(i).getLevel() == level && count++ == index) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                break;
            }
            position = found;
            if (!items.get(position).isExpanded()) {
                toggleItemsGroup(position);
            }
        }
        if (position >= 0) {
            scrollToPosition(position);
        }
    }
}
