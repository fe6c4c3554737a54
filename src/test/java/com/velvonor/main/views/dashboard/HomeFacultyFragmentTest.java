/*
 * Drives the dashboard as a signed-in faculty user and checks the faculty home against the stub
 * backend's faculty dashboard data, read back through SignedIn.data. Each test signs in before it
 * builds DashboardActivity, then waits in home() until the fragment has a view and a batch pager
 * with an adapter, and only then reads its bindings. The expected values come from the same
 * backend data the screen loads, so the assertions compare counts and stat strings instead of
 * fixed numbers.
 */
package com.velvonor.main.views.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.resosir.R;
import com.velvonor.main.data.model.profile.ProfileData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.HomeFacultyFragment;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;

/** A faculty member's dashboard shows the faculty home with the backend's batches. */
@RunWith(RobolectricTestRunner.class)
public class HomeFacultyFragmentTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Returns the fragment in R.id.fragmentContainer once it is a HomeFacultyFragment with a view
     * and a batch pager that has an adapter. The one-element array carries the fragment out of the
     * lambda, because a lambda can only capture effectively final locals.
     */
    private static HomeFacultyFragment home(DashboardActivity dashboard) {
        HomeFacultyFragment[] home = new HomeFacultyFragment[1];
        Await.until("the faculty home with its batches", () -> {
            // instanceof is false for null as well, so an empty container or another fragment
            // keeps the wait going instead of failing the cast.
            if (!(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFacultyFragment)) return false;
            home[0] = (HomeFacultyFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            // The tests read the pager's page count next, so the adapter must already be set.
            return home[0].getView() != null && home[0].binding.viewPagerBatch.getAdapter() != null;
        });
        return home[0];
    }

    @Test
    public void theFacultyHomeShowsTheBatchesAndTheirStats() {
        // The returned profile supplies the name the home title is expected to show.
        ProfileData profile = SignedIn.signIn("faculty1", true, true);
        JsonObject expected = SignedIn.data("faculty/dashboard", "faculty1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        HomeFacultyFragment home = home(dashboard);

        BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation);
        assertNotNull(tabs.getMenu().findItem(R.id.menuStudyMaterial));
        assertNotNull(tabs.getMenu().findItem(R.id.menuLecture));
        JsonArray batches = expected.getAsJsonArray("batches");
        // The pager has one page per batch in the backend's batches array.
        assertEquals(batches.size(), home.binding.viewPagerBatch.getAdapter().getCount());
        assertEquals(profile.getName(), home.binding.txvTitle.getText().toString());
        assertEquals(View.VISIBLE, home.binding.rltBatches.getVisibility());
        // The pager starts at item 0, so the stat labels show the first batch's stats.
        JsonObject firstStats = batches.get(0).getAsJsonObject().getAsJsonObject("stats");
        assertEquals(firstStats.get("lectures_delivered").getAsString(), home.binding.txvLecturesDelivered.getText().toString());
        assertEquals(firstStats.get("exercise_released").getAsString(), home.binding.txvExerciseReleased.getText().toString());
        // On the first batch only the next arrow shows
        assertEquals(View.INVISIBLE, home.binding.imgPrevious.getVisibility());
        assertEquals(View.VISIBLE, home.binding.imgNext.getVisibility());
    }

    @Test
    public void theArrowsMoveBetweenBatches() {
        SignedIn.signIn("faculty1", true, true);
        JsonArray batches = SignedIn.data("faculty/dashboard", "faculty1").getAsJsonArray("batches");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        HomeFacultyFragment home = home(dashboard);
        // At least two batches are needed, or the next arrow has no second page to reach.
        assertTrue(batches.size() > 1);

        home.binding.imgNext.performClick();
        // The page change is not read at once; the wait holds until the pager reports item 1, and
        // only then are the labels checked.
        Await.until("the second batch", () -> home.binding.viewPagerBatch.getCurrentItem() == 1);
        JsonObject secondStats = batches.get(1).getAsJsonObject().getAsJsonObject("stats");
        // The labels follow the selected page, so after the move they show batches[1].stats.
        assertEquals(secondStats.get("dpp_released").getAsString(), home.binding.txvDppReleased.getText().toString());
        assertEquals(View.VISIBLE, home.binding.imgPrevious.getVisibility());

        home.binding.imgPrevious.performClick();
        Await.until("the first batch again", () -> home.binding.viewPagerBatch.getCurrentItem() == 0);
        // Back on item 0, the previous arrow is hidden again.
        assertEquals(View.INVISIBLE, home.binding.imgPrevious.getVisibility());
    }
}
