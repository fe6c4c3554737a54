/*
 * Exercises the update-profile screen for a learner signed in with a stored profile; open waits
 * until the form shows the stored name. The first test picks a gallery photo, changes the name and
 * mobile, and submits. It then checks the toast, RESULT_OK, the backend's profile, the upload size
 * and the stored copy. The second test submits three kinds of invalid input in turn, checks each
 * snackbar, and confirms nothing was saved.
 */
package com.velvonor.main.views.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.resosir.R;
import com.velvonor.main.data.model.profile.ProfileData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.prefs.impl.SharedPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;
import stubs.backend.StubBackend;

/** Update the profile's name and photo; the backend and the stored profile get them. */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Set in setUp before each test, so a test can fetch the backend's profile with the same
     * session.
     */
    private String token;

    @Before
    public void setUp() {
        token = MoreScreens.signIn("learner1", true);
    }

    /** The screen with its fields filled from the stored profile. */
    private static UpdateProfileActivity open() {
        // The wait is needed because the form is filled after setup returns; asserting at once
        // could see empty fields.
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        Await.until("the stored profile in the form",
                () -> "Aarav Sharma".equals(screen.getBinding().nameLayout.getEditText().getText().toString()));
        return screen;
    }

    @Test
    public void theNewNameMobileAndPhotoReachTheBackendAndTheStoredProfile() throws Exception {
        UpdateProfileActivity screen = open();
        // The mobile number is filled from the stored profile as well.
        assertEquals("9876500001", screen.getBinding().mobileLayout.getEditText().getText().toString());

        // the gallery's answer is what a device would hand back: a picked image's uri
        File photo = File.createTempFile("picked", ".jpg");
        // A few bytes are enough, since the test later compares only the uploaded size with the
        // file's length.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.getBinding().logoImage.performClick();
        // The photo click shows a chooser dialog, and its gallery entry starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.txvGallery).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // receiveResult feeds the picker's own intent back with RESULT_OK and the file's uri as
        // data, as a gallery would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        screen.getBinding().nameLayout.getEditText().setText("Aarav K Sharma");
        // a number with its country code, in the form that the screen's own check takes
        screen.getBinding().mobileLayout.getEditText().setText("+91-9988776655");
        screen.getBinding().submitButton.performClick();

        // The screen finishing marks the end of the upload and the update.
        Await.until("the profile update", screen::isFinishing);
        assertEquals(screen.getString(R.string.lbl_profile_update_success), ShadowToast.getTextOfLatestToast());
        // The screen sets RESULT_OK, which is what its caller gets on return.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ProfileData saved = MoreScreens.fetchProfile(token);
        assertEquals("Aarav K Sharma", saved.getName());
        assertEquals("+91-9988776655", saved.getMobile());
        // The backend records the byte count of each user's last upload, so equality with the
        // file's length shows the picked file itself was sent.
        assertEquals(photo.length(), StubBackend.lastUploadSize("learner1"));
        // Read back through SharedPreferenceStore under profile_data, to show the screen replaced
        // the stored profile, with the same picture URL the backend now reports.
        ProfileData stored = new SharedPreferenceStore(MoreScreens.prefs()).getObject("profile_data", ProfileData.class);
        assertEquals("Aarav K Sharma", stored.getName());
        assertEquals(saved.getProfilePic(), stored.getProfilePic());
    }

    @Test
    public void blankAndInvalidFieldsAreReported() {
        UpdateProfileActivity screen = open();
        // A name of spaces only counts as blank, so the check sees the trimmed text.
        screen.getBinding().nameLayout.getEditText().setText("  ");
        screen.getBinding().submitButton.performClick();
        // Await.snackbar waits for a snackbar with this text; the message is lbl_password_error
        // with the name label as its argument.
        Await.snackbar(screen, screen.getString(R.string.lbl_password_error, screen.getString(R.string.lbl_user_name)));

        screen.getBinding().nameLayout.getEditText().setText("Aarav");
        // An address without an at sign fails the email check.
        screen.getBinding().emailLayout.getEditText().setText("aarav.example.com");
        screen.getBinding().submitButton.performClick();
        Await.snackbar(screen, screen.getString(R.string.lbl_profile_invalid, screen.getString(R.string.lbl_email)));

        screen.getBinding().emailLayout.getEditText().setText("aarav@example.com");
        // A plain number with a space fails the mobile check, while the first test shows
        // "+91-9988776655" passes it.
        screen.getBinding().mobileLayout.getEditText().setText("98765 00001");
        screen.getBinding().submitButton.performClick();
        Await.snackbar(screen, screen.getString(R.string.lbl_profile_invalid, screen.getString(R.string.lbl_mobile_number)));

        // Each failure stops the submit: the screen stays open and the backend still has the old
        // name.
        assertFalse(screen.isFinishing());
        assertEquals("Aarav Sharma", MoreScreens.fetchProfile(token).getName());
    }
}
