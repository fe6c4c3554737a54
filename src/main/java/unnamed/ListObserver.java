/*
 * Applies lists delivered through an androidx LiveData Observer to the TocAdapter of a
 * ReleaseExerciseFragment. Kind 0 installs the list as the adapter's top level and redraws
 * everything. Kind 1 attaches the list as children of the item at the fragment's selected group,
 * toggles the group at the fragment's selected position in the MultiLevelRecyclerView, and redraws
 * that row. Kind 1 depends on the selected group and position already being set on the fragment
 * when the data arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.faculty.release.ReleaseExerciseFragment;
import app.faculty.release.TocAdapter;

import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver<T> implements Observer {
    /**
     * 0 replaces the top-level list and 1 adds children; any other value throws on the first
     * change.
     */
    public final int kind;
    /**
     * Must be a ReleaseExerciseFragment; it is cast on each change, not at construction.
     */
    public final Object fragment;

    public ListObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            List list = (List) obj;
            TocAdapter adapter = ((ReleaseExerciseFragment) this.fragment).getAdapter();
            adapter.setRecyclerViewItemList((List<RecyclerViewItem>) list);
            // items points to the shown list itself, not a copy, so both change together.
            adapter.setItems(adapter.getRecyclerViewItemList());
            // A full redraw is used because the whole top-level list was replaced.
            adapter.notifyDataSetChanged();
            return;
        }
        if (kind != 1) {
            throw null;
        }
        List list2 = (List) obj;
        TocAdapter adapter2 = ((ReleaseExerciseFragment) this.fragment).getAdapter();
        ReleaseExerciseFragment releaseFragment = (ReleaseExerciseFragment) this.fragment;
        // The group indexes the adapter's items list, while the position is the row passed to
        // toggleItemsGroup and notifyItemChanged.
        int selectedGroup = releaseFragment.getSelectedGroup();
        int selectedPosition = releaseFragment.getSelectedPosition();
        List items = adapter2.getItems();
        if (items != null) {
            // A group index past the end of items makes List.get throw IndexOutOfBoundsException.
            RecyclerViewItem item = (RecyclerViewItem) items.get(selectedGroup);
            if (item != null) {
                item.addChildren(list2);
            }
        }
        RecyclerView recyclerView = adapter2.getRecyclerView();
        if (recyclerView == null) {
            // mRecyclerView is lateinit on the adapter; if it was never set, this throws
            // UninitializedPropertyAccessException, and the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        ((MultiLevelRecyclerView) recyclerView).toggleItemsGroup(selectedPosition);
        // After the toggle, only the selected row is redrawn, not the whole list.
        adapter2.notifyItemChanged(selectedPosition);
    }
}
