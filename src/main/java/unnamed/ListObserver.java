package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.faculty.release.ReleaseExerciseFragment;
import app.faculty.release.TocAdapter;

import com.multilevelview.MultiLevelRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 replaces the adapter's whole list. kind 1 passes the received list to the item at
 * selectedGroup and refreshes the row at selectedPosition.
 */
public final class ListObserver<T> implements Observer {
    public final int kind;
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
            TocAdapter adapter = ReleaseExerciseFragment.getAdapter((ReleaseExerciseFragment) this.fragment);
            adapter.items = list;
            // displayItems points to the same list object, not a copy, so both fields change
            // together.
            adapter.displayItems = (List<b.f.d.a>) adapter.items;
            adapter.notifyDataSetChanged();
            return;
        }
        if (kind != 1) {
            throw null;
        }
        List list2 = (List) obj;
        TocAdapter adapter2 = ReleaseExerciseFragment.getAdapter((ReleaseExerciseFragment) this.fragment);
        ReleaseExerciseFragment releaseFragment = (ReleaseExerciseFragment) this.fragment;
        int selectedGroup = releaseFragment.selectedGroup;
        int selectedPosition = releaseFragment.selectedPosition;
        // selectedGroup indexes the item list, while selectedPosition is used for the row refresh.
        // The two values are read separately.
        List items = adapter2.items;
        if (items != null) {
            b.f.d.a item = (b.f.d.a) items.get(selectedGroup);
            if (item != null) {
                item.a(list2);
            }
        }
        RecyclerView recyclerView = adapter2.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        ((MultiLevelRecyclerView) recyclerView).a(selectedPosition);
        adapter2.notifyItemChanged(selectedPosition);
    }
}
