/*
 * Builds DashboardActivity after signIn and checks its shell: the selected home tab and the
 * learner's menu, the FCM token StubBackend records, the empty view when no batch or subject is
 * selected, and the exit that needs two presses of back.
 */
package com.velvonor.main.views.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dashboard.HomeFragment;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;
import stubs.backend.StubBackend;

/** The dashboard shell (tabs, FCM token, back behaviour, missing selection). */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void aLearnerGetsTheHomeTabAndTheFcmTokenIsPosted() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // The token reaches the backend asynchronously, so the test polls StubBackend until one is
        // recorded for learner1.
        Await.until("the FCM token to reach the backend", () -> StubBackend.fcmToken("learner1") != null);
        assertTrue(StubBackend.fcmToken("learner1").length() > 0);
        // Home's fragment fills the container without the test choosing a tab.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment);
        BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.menuHome, tabs.getSelectedItemId());
        // A learner's menu has the practice item and no study-material item.
        assertNotNull(tabs.getMenu().findItem(R.id.menuPractice));
        assertNull(tabs.getMenu().findItem(R.id.menuStudyMaterial));
    }

    @Test
    public void withoutABatchSelectionTheEmptyViewShows() {
        // selectFirst false leaves no selected batch or subject, which the dashboard shows as
        // missing profile data.
        SignedIn.signIn("learner1", false, false);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Runs work the activity posted during setup before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.lnrEmptyView).getVisibility());
        assertEquals(dashboard.getString(R.string.lbl_profile_data_missing_header),
                ((TextView) dashboard.findViewById(R.id.txvHeader)).getText().toString());
        assertEquals(View.GONE, dashboard.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.fragmentContainer).getVisibility());
        // With the container hidden, no tab fragment is added at all.
        assertNull(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    @Test
    public void backTwiceOnHomeExits() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        dashboard.onBackPressed();
        // The first press only shows the exit toast and keeps the dashboard open.
        assertFalse(dashboard.isFinishing());
        assertEquals(dashboard.getString(R.string.lbl_exit_app), ShadowToast.getTextOfLatestToast());
        dashboard.onBackPressed();
        // The second press finishes the activity.
        assertTrue(dashboard.isFinishing());
    }
}
