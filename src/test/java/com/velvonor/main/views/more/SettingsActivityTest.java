/*
 * Drives the settings screen as a signed-in learner. The contact-us row must start
 * ContactUsActivity. Logout must start LoginActivity with a cleared task and make the old token
 * fail with 401 at the backend. It must also leave the auth token, the stored profile and the
 * in-memory store empty.
 */
package com.velvonor.main.views.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.velvonor.main.views.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.impl.MemoryPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;

/** Settings opens contact us, and logout ends the session and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void logoutInvalidatesTheTokenClearsTheStoreAndOpensLogin() {
        String token = MoreScreens.signIn("learner1", true);
        // A value put into the memory store beforehand shows that logout clears that store too,
        // not only the shared preferences.
        MemoryPreferenceStore.store.put("selected_batch_id", "B1");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The contact-us intent is consumed here, so the wait below sees only what logout starts.
        settings.getBinding().contactUsText.performClick();
        assertEquals(ContactUsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.getBinding().logoutText.performClick();
        Intent[] next = new Intent[1];
        // The lambda assigns and tests in one step, and the array carries the intent out of it.
        Await.until("the login screen", () -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The old token, used directly against the backend, must now get code 401.
        assertEquals(401, MoreScreens.call("GET", "profile?platform=1", token, null).get("code").getAsInt());
        assertNull(MoreScreens.prefs().getString("auth_token", null));
        assertNull(MoreScreens.prefs().getString("profile_data", null));
        assertTrue(MemoryPreferenceStore.store.isEmpty());
    }
}
