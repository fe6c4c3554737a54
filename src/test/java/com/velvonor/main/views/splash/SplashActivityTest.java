/*
 * Starts SplashActivity with different tokens stored in the resobit_prefs preferences and checks
 * where it routes. No token leads to the course list, a learner's token to the dashboard, and an
 * oldapp1 token to the app-update screen. An unknown token leads to an authorization error
 * snackbar on the splash itself.
 */
package com.velvonor.main.views.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.R;
import com.velvonor.main.views.dashboard.DashboardActivity;
import com.velvonor.main.views.explore_course.CourseListActivity;
import com.velvonor.main.views.more.AppUpdateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Await;
import app.testing.FreshApp;
import stubs.backend.StubBackend;

/** The app starts and the splash routes by the stored token and the fetched profile. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Writes the token where the splash reads it; apply writes to disk later, but reads on the
     * same SharedPreferences see the value at once.
     */
    private static void storeToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("resobit_prefs", Context.MODE_PRIVATE)
                .edit().putString("auth_token", token).apply();
    }

    private static Intent nextScreen(SplashActivity splash) {
        Intent[] next = new Intent[1];
        // Polls until the splash has started its next screen. getNextStartedActivity consumes the
        // intent, so the array keeps it.
        Await.until("the splash to route", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void routesByTokenAndProfile() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no token stored, the splash goes to the course list.
        assertEquals(CourseListActivity.class.getName(), nextScreen(splash).getComponent().getClassName());

        // Each splash is built after storeToken, so it sees the new token; issueToken gives a
        // token the backend accepts for that user.
        storeToken(StubBackend.issueToken("learner1"));
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), nextScreen(splash).getComponent().getClassName());

        storeToken(StubBackend.issueToken("oldapp1"));
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AppUpdateActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void aFailedProfileFetchShowsTheErrorOnTheSplash() {
        // A token the backend does not know makes the profile fetch fail.
        storeToken("not-a-token");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // snackbar_text comes from the Material library's R, imported at the top, while the
        // message is the app's own resource, hence the full com.resosir.R below.
        Await.until("the error snackbar", () -> splash.findViewById(R.id.snackbar_text) != null);
        TextView text = splash.findViewById(R.id.snackbar_text);
        assertEquals(splash.getString(com.resosir.R.string.error_http_authorization), text.getText().toString());
    }
}
