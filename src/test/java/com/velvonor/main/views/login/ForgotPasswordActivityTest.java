/*
 * Tests ForgotPasswordActivity. A username first requests an OTP, which reveals the OTP and
 * new-password fields on the same form. Submitting that form resets the password, and the result
 * is checked with real logins against the backend. Blank or invalid fields give snackbars. An
 * unknown username leads to InvalidLoginActivity instead. requestOtp and reset drive the two
 * stages in order, and reset needs the fields that requestOtp reveals.
 */
package com.velvonor.main.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.databinding.ResetPasswordBinding;
import app.testing.Await;
import app.testing.FreshApp;
import stubs.backend.StubBackend;

/** Reset a forgotten password with an OTP. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    private static ForgotPasswordActivity open() {
        // After setup, the main looper is idled so that work posted during start-up has run before
        // the test types into the form.
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Asks for an OTP for username and waits for the reset fields. */
    private static ResetPasswordBinding requestOtp(ForgotPasswordActivity screen, String username) {
        // One binding serves both stages. After the OTP is sent, its submit button becomes the
        // update button.
        ResetPasswordBinding form = screen.getBinding();
        form.usernameLayout.getEditText().setText(username);
        form.submitButton.performClick();
        // The OTP layout becoming visible marks that the OTP request has returned, so the caller
        // can fill the reset fields.
        Await.until("the OTP fields", () -> form.otpLayout.getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * Values pass through unchanged, so empty or short values reach the screen's own checks.
     */
    private static void reset(ResetPasswordBinding form, String otp, String newPassword, String confirm) {
        form.otpLayout.getEditText().setText(otp);
        form.newPasswordLayout.getEditText().setText(newPassword);
        form.confirmPasswordLayout.getEditText().setText(confirm);
        form.submitButton.performClick();
    }

    /**
     * Logs in over HTTP directly, bypassing the app. The username and password are joined into the
     * form body unencoded, so callers pass them already URL-encoded, such as %40 for @.
     */
    private String backendLogin(String username, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(freshApp.backend().apiUrl() + "auth/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("username=" + username + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an error status here, so the status:0 check below only works
        // if a failed login still answers with a success HTTP code.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theOtpResetsThePassword() throws Exception {
        ForgotPasswordActivity screen = open();
        ResetPasswordBinding form = requestOtp(screen, "learner1");
        assertEquals(screen.getString(R.string.lbl_otp_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.lbl_btn_update), form.submitButton.getText().toString());

        // The stub backend keeps the last OTP it issued per user, so the test can read it without
        // receiving an SMS.
        reset(form, StubBackend.lastOtp("learner1"), "fresh123", "fresh123");
        Await.until("the screen to close", screen::isFinishing);

        assertEquals(screen.getString(R.string.lbl_password_changed_success), ShadowToast.getTextOfLatestToast());
        assertTrue(backendLogin("learner1", "fresh123").contains("\"status\":1"));
        // "learner%40123" is the old password form-encoded. It must now fail with status 0.
        assertTrue(backendLogin("learner1", "learner%40123").contains("\"status\":0"));
    }

    @Test
    public void theFormChecksItsFieldsAndAnUnknownUserIsSentToReportTheProblem() {
        ForgotPasswordActivity screen = open();
        // Submitting an empty username never requests an OTP.
        screen.getBinding().submitButton.performClick();
        Await.snackbar(screen, "Please enter Username");

        ResetPasswordBinding form = requestOtp(screen, "learner1");
        String otp = StubBackend.lastOtp("learner1");
        reset(form, "", "fresh123", "fresh123");
        Await.snackbar(screen, "Please enter OTP");
        // A five-character password is rejected for length, while the eight-character "fresh123"
        // used elsewhere passes.
        reset(form, otp, "abc12", "abc12");
        Await.snackbar(screen, screen.getString(R.string.lbl_password_length_error));
        reset(form, otp, "fresh123", "fresh124");
        Await.snackbar(screen, screen.getString(R.string.lbl_password_mismatch));
        // None of the rejected submits reached the backend in a way that issued a new OTP.
        assertEquals(otp, StubBackend.lastOtp("learner1"));

        ForgotPasswordActivity unknown = open();
        unknown.getBinding().usernameLayout.getEditText().setText("nobody");
        unknown.getBinding().submitButton.performClick();
        // A one-element array lets the lambda store the intent, because captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        Await.until("the report screen", () -> (next[0] = shadowOf(unknown).getNextStartedActivity()) != null);
        assertEquals(InvalidLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The screen finishes itself as it hands over to the report screen.
        assertTrue(unknown.isFinishing());
    }
}
