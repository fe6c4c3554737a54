/*
 * Checks the dashboard's More tab, a ProfileFragment, against the profile stored at sign-in. The
 * header must show the roll number, the division and the first batch's label, and a click must
 * start the update screen for a result. Each test signs in, builds the dashboard, then calls
 * openMoreTab. That helper selects the tab and returns the fragment only after it has rendered the
 * stored name. The second test rewrites the stored profile JSON before opening the tab, to cover a
 * profile without batches.
 */
package com.velvonor.main.views.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.resosir.R;
import com.velvonor.main.data.model.profile.ProfileData;
import com.velvonor.main.views.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.di.views.ProfileFragment;
import app.testing.Await;
import app.testing.FreshApp;

/** The dashboard's More tab shows the stored profile and opens the profile screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void theMoreTabShowsTheStoredProfile() {
        // With true, sign-in leaves a stored profile, which the second test reads back from
        // profile_data. The token is kept here to fetch the backend's copy for comparison.
        String token = MoreScreens.signIn("learner1", true);
        ProfileData profile = MoreScreens.fetchProfile(token);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ProfileFragment more = openMoreTab(dashboard);
        // The expected text goes through the lbl_profile_roll_num resource, so the assertion
        // follows the resource's wording rather than fixed text.
        assertEquals(dashboard.getString(R.string.lbl_profile_roll_num, "25JA1001"), more.binding.textCount.getText().toString());
        // Division and batch are taken from the fetched profile rather than literals, so they
        // track the seed; get(0) means the header shows the first batch.
        assertEquals(profile.getDivision().getNamePairName(), more.binding.textDate.getText().toString());
        assertEquals(profile.getBatches().get(0).getBatchLabel(), more.binding.textTitle.getText().toString());

        // "Update profile" is started for the result the tab reloads on
        more.binding.textNote.performClick();
        // Robolectric records the started intent instead of launching the screen, so its class and
        // request code can be read back; a plain start without a result would leave this null.
        ShadowActivity.IntentForResult update = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(UpdateProfileActivity.class.getName(), update.intent.getComponent().getClassName());
        assertEquals(10098, update.requestCode);
    }

    @Test
    public void aProfileWithNoBatchShowsTheRestOfItsHeader() {
        MoreScreens.signIn("learner1", true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The stored profile is edited after the dashboard is built but before openMoreTab, so the
        // tab, opened afterwards, finds the altered copy.
        JsonObject stored = JsonParser.parseString(MoreScreens.prefs().getString("profile_data", null)).getAsJsonObject();
        stored.add("batches", new JsonArray());
        // commit writes synchronously, so the change is in place before the tab is opened.
        MoreScreens.prefs().edit().putString("profile_data", stored.toString()).commit();

        ProfileFragment more = openMoreTab(dashboard);
        // An empty batches array leaves the title empty without breaking the rest of the header,
        // and the roll number still shows.
        assertEquals("", more.binding.textTitle.getText().toString());
        assertEquals(dashboard.getString(R.string.lbl_profile_roll_num, "25JA1001"), more.binding.textCount.getText().toString());
    }

    /**
     * Idles the main looper so the dashboard's startup work runs, then selects the More item. It
     * polls until the container holds a ProfileFragment whose view exists and whose footer shows
     * the stored name. That name is the sign that the profile has been bound, so the header fields
     * can be asserted once this returns.
     */
    private static ProfileFragment openMoreTab(DashboardActivity dashboard) {
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView tabs = dashboard.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.menuMore);

        // The one-element array lets the lambda hand the fragment out, since a lambda can only
        // capture effectively final locals.
        ProfileFragment[] more = new ProfileFragment[1];
        Await.until("the More tab with the profile", () -> {
            if (!(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ProfileFragment)) return false;
            more[0] = (ProfileFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            // The view check comes first, so the binding is read only once the fragment's view
            // exists.
            return more[0].getView() != null && "Aarav Sharma".contentEquals(more[0].binding.textFooter.getText());
        });
        return more[0];
    }
}
