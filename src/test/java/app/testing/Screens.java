package app.testing;

import android.view.View;
import android.widget.TextView;

import java.util.function.Predicate;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.resosir.R;
import com.velvonor.main.views.dashboard.DashboardActivity;

/** Finding the screens' parts as the app shows them: a dashboard tab, a child fragment, a laid-out row. */
public final class Screens {
    private Screens() {
    }

    /** Picks the bottom tab menuId and waits for its fragment's view. */
    public static <T extends Fragment> T tab(DashboardActivity dashboard, int menuId, Class<T> type) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(menuId);
        Object[] found = new Object[1];
        Await.until("the tab " + type.getSimpleName(), () -> {
            found[0] = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            return type.isInstance(found[0]) && ((Fragment) found[0]).getView() != null;
        });
        return type.cast(found[0]);
    }

    /** Waits for a child fragment of type with its view. */
    public static <T> T child(Fragment parent, Class<T> type) {
        Object[] found = new Object[1];
        Await.until("the " + type.getSimpleName(), () -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Waits for the laid-out row of list whose text view textId shows text, scrolling the list down to it (round again from the top). */
    public static View row(RecyclerView list, int textId, String text) {
        return row(list, textId, text::equals);
    }

    /** As row, for the text that test accepts. */
    public static View row(RecyclerView list, int textId, Predicate<String> test) {
        View[] found = new View[1];
        Await.ticking("the row " + test, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(textId);
                if (name != null && test.test(name.getText().toString())) found[0] = list.getChildAt(i);
            }
            if (found[0] == null && list.canScrollVertically(1)) list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            else if (found[0] == null) list.scrollToPosition(0);
            return found[0] != null;
        });
        return found[0];
    }
}
