/*
 * Tests ChangePasswordActivity for a signed-in learner. Before each test, setUp stores a token, a
 * profile and login_data. submit builds a fresh screen, fills the three password fields and
 * submits. Success is checked by logging in against the backend with the new and old passwords.
 * Field and backend errors give snackbars.
 */
package com.velvonor.main.views.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.resosir.R;
import com.velvonor.main.data.model.login.LoginData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.prefs.impl.SharedPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;

/** A signed-in user changes the password with the current one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Before
    public void setUp() {
        // The profile flag also stores the profile and the selected batch and subject, as the
        // app's profile fetch does.
        String token = MoreScreens.signIn("learner1", true);
        // login_data as the login stores it
        new SharedPreferenceStore(MoreScreens.prefs()).putObject("login_data",
                new LoginData("learner1", "Aarav Sharma", null, null, token, false, null, null), LoginData.class);
    }

    private static ChangePasswordActivity submit(String current, String newPassword, String confirm) {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getBinding().currentPasswordLayout.getEditText().setText(current);
        screen.getBinding().newPasswordLayout.getEditText().setText(newPassword);
        screen.getBinding().confirmPasswordLayout.getEditText().setText(confirm);
        screen.getBinding().submitButton.performClick();
        return screen;
    }

    @Test
    public void theBackendAcceptsTheNewPassword() {
        // "learner@123" is learner1's current password, which the later login check expects to
        // stop working.
        ChangePasswordActivity screen = submit("learner@123", "fresh@456", "fresh@456");

        Await.until("the password change", screen::isFinishing);
        assertEquals(screen.getString(R.string.lbl_password_changed_success), ShadowToast.getTextOfLatestToast());
        // The form body percent-encodes @ as %40. Status 1 for the new password and 0 for the old
        // one show that the change took effect.
        assertEquals(1, MoreScreens.status(MoreScreens.call("POST", "auth/login", null, "username=learner1&password=fresh%40456")));
        assertEquals(0, MoreScreens.status(MoreScreens.call("POST", "auth/login", null, "username=learner1&password=learner%40123")));
    }

    @Test
    public void blankShortMismatchedAndWrongPasswordsAreReported() {
        ChangePasswordActivity screen = submit("", "fresh@456", "fresh@456");
        // lbl_password_error is formatted with the current-password label, so the message names
        // the blank field.
        Await.snackbar(screen, screen.getString(R.string.lbl_password_error, screen.getString(R.string.lbl_current_password)));

        // A three-character new password fails the length check.
        screen = submit("learner@123", "abc", "abc");
        Await.snackbar(screen, screen.getString(R.string.lbl_password_length_error));

        screen = submit("learner@123", "fresh@456", "fresh@457");
        Await.snackbar(screen, screen.getString(R.string.lbl_password_mismatch));

        screen = submit("not-my-password", "fresh@456", "fresh@456");
        Await.snackbar(screen, "Current password is incorrect");
        // After the backend rejects the current password, the screen stays open so the user can
        // retry.
        assertFalse(screen.isFinishing());
    }
}
