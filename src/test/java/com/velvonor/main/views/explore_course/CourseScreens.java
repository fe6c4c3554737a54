/*
 * Shared helpers for the explore_course tests to read the catalogue screen: the four course titles
 * the stub catalogue lists, a wait that idles the main looper until the visible titles match,
 * accessors for a card's data binding and for the filter drawer's view, and a tap on a drawer
 * filter row found by its text. Every read goes through rows currently laid out in the
 * RecyclerViews, so callers wait before reading.
 */
package com.velvonor.main.views.explore_course;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.CourseBindingBase;
import app.testing.Await;

/** What the catalogue's tests read off its screens: the course cards and the filter drawer. */
final class CourseScreens {
    /**
     * Declared in the order the unfiltered list shows them, which is the order the tests await.
     */
    static final String JEE_TWO_YEAR = "JEE Two-Year Classroom Program";
    static final String JEE_ONE_YEAR = "JEE One-Year Target Program";
    static final String NEET_REPEATER = "NEET Repeater Program";
    static final String FOUNDATION = "Foundation Olympiad Program";

    private CourseScreens() {
    }

    /** Lets the main looper run, frames included, until the list shows these course titles in order. */
    static void awaitTitles(CourseListActivity screen, String... titles) {
        Await.until("the courses " + Arrays.toString(titles), () -> {
            // Each poll moves the main looper on by 50 ms, so posted work and frames run between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return titles(screen).equals(Arrays.asList(titles));
        });
    }

    static List<String> titles(CourseListActivity screen) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = screen.getBinding().rcvCourses;
        // The child index is used as the position passed to card(), so titles come out in laid-out
        // order.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(card(screen, i).titleText.getText().toString());
        }
        return titles;
    }

    static CourseBindingBase card(CourseListActivity screen, int position) {
        // Returns the binding attached to the row view, or null if the row has none.
        return DataBindingUtil.getBinding(screen.getBinding().rcvCourses.getChildAt(position));
    }

    static View drawer(CourseListActivity screen) {
        // The drawer's fragment sits in frameNavigation; requireView throws if its view has not
        // been created yet.
        Fragment more = screen.getSupportFragmentManager().findFragmentById(R.id.frameNavigation);
        return more.requireView();
    }

    /** Taps the filter row with this title in the drawer's exams or classes list, once it shows. */
    static void pick(CourseListActivity screen, int listId, String title) {
        TextView[] found = new TextView[1];
        Await.until("the filter row " + title, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView list = drawer(screen).findViewById(listId);
            for (int i = 0; i < list.getChildCount(); i++) {
                // The cast expects every row of these lists to be a TextView.
                TextView row = (TextView) list.getChildAt(i);
                // The loop does not stop at a match, so the last row with this title is the one
                // tapped.
                if (title.contentEquals(row.getText())) found[0] = row;
            }
            return found[0] != null;
        });
        found[0].performClick();
    }
}
