/*
 * Tests LoginActivity. A faculty login stores the token, the faculty flag and the login data in
 * the "resobit_prefs" shared preferences, then opens onboarding. Blank fields give toasts, and a
 * wrong password gives a snackbar with nothing stored. submit builds a fresh screen for each
 * attempt, so no state from an earlier attempt is carried over.
 */
package com.velvonor.main.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.resosir.R;
import com.velvonor.main.views.onboarding.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.testing.Await;
import app.testing.FreshApp;

/** Log in with username and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Returns right after the click without waiting, so each caller decides whether to check a
     * toast at once or to wait.
     */
    private static LoginActivity submit(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        login.getBinding().usernameLayout.getEditText().setText(username);
        login.getBinding().passwordLayout.getEditText().setText(password);
        login.getBinding().loginButton.performClick();
        return login;
    }

    @Test
    public void aFacultyLoginIsStoredAndOpensOnboarding() {
        LoginActivity login = submit("faculty1", "faculty@123");
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the started intent, since captured locals must be
        // effectively final.
        Await.until("the next screen", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);

        assertEquals(OnboardingActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(login.isFinishing());
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("resobit_prefs", Context.MODE_PRIVATE);
        assertFalse(prefs.getString("auth_token", "").isEmpty());
        assertTrue(prefs.getBoolean("is_faculty", false));
        // login_data is stored as a JSON string that holds the username.
        assertTrue(prefs.getString("login_data", "").contains("\"username\":\"faculty1\""));
    }

    @Test
    public void blankFieldsAndAWrongPasswordAreReported() {
        // A single space counts as a blank username. The toast is read with no wait, so this check
        // fires before any network call.
        LoginActivity login = submit(" ", "learner@123");
        assertEquals(login.getString(R.string.lbl_username_blank), ShadowToast.getTextOfLatestToast());

        // The returned screen is not needed, because the latest toast is read globally.
        submit("learner1", "");
        assertEquals(login.getString(R.string.lbl_password_blank), ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = submit("learner1", "not-the-password");
        Await.snackbar(wrong, "Invalid username or password");
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // No token was stored after the rejected login.
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("resobit_prefs", Context.MODE_PRIVATE).getString("auth_token", ""));
    }
}
