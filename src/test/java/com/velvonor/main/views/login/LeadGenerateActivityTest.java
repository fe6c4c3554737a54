/*
 * Tests LeadGenerateActivity's interest form. Valid name, email, mobile, exam and class values are
 * stored by the stub backend and the screen closes. Each invalid field gives its own snackbar.
 * fill sets the text fields and the spinner positions by index, then submits, so one helper serves
 * both the valid case and the rejected cases.
 */
package com.velvonor.main.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.databinding.RegistrationFormBinding;
import app.testing.Await;
import app.testing.FreshApp;
import stubs.backend.StubBackend;

/** Register interest (a lead) with name, email, mobile, exam and class. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenerateActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    private static LeadGenerateActivity open() {
        LeadGenerateActivity screen = Robolectric.buildActivity(LeadGenerateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Spinner positions are raw indices. In eachFieldIsChecked, index 0 is treated as nothing
     * selected.
     */
    private static void fill(RegistrationFormBinding form, String name, String email, String mobile, int exam, int classs) {
        form.nameLayout.getEditText().setText(name);
        form.emailLayout.getEditText().setText(email);
        form.mobileLayout.getEditText().setText(mobile);
        form.examSpinner.setSelection(exam);
        form.classSpinner.setSelection(classs);
        form.submitButton.performClick();
    }

    @Test
    public void theLeadIsStoredAndTheScreenCloses() {
        LeadGenerateActivity screen = open();
        // Exam index 1 and class index 3 turn into the display strings asserted below.
        fill(screen.getBinding(), "Riya Sen", "riya@example.com", "+91 9876543210", 1, 3);

        Await.until("the screen to close", screen::isFinishing);
        assertEquals(screen.getString(R.string.lbl_register_info), ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> leads = StubBackend.leads();
        assertEquals(1, leads.size());
        assertEquals("Riya Sen", leads.get(0).get("name"));
        assertEquals("riya@example.com", leads.get(0).get("email"));
        // The mobile number is stored exactly as typed, including the "+91" prefix and the space.
        assertEquals("+91 9876543210", leads.get(0).get("mobile"));
        assertEquals("JEE (Main + Advanced)", leads.get(0).get("exam"));
        assertEquals("Class XII", leads.get(0).get("classs"));
    }

    @Test
    public void eachFieldIsChecked() {
        LeadGenerateActivity screen = open();
        RegistrationFormBinding form = screen.getBinding();
        // Each call changes one field of an otherwise valid set, so each snackbar can only come
        // from that field.
        fill(form, "", "riya@example.com", "9876543210", 1, 3);
        Await.snackbar(screen, "Please enter Username");
        fill(form, "Riya Sen", "riya.example.com", "9876543210", 1, 3);
        Await.snackbar(screen, "Please enter a valid Email");
        // A five-digit mobile number fails the mobile check.
        fill(form, "Riya Sen", "riya@example.com", "98765", 1, 3);
        Await.snackbar(screen, "Please enter a valid Mobile number");
        fill(form, "Riya Sen", "riya@example.com", "9876543210", 0, 3);
        Await.snackbar(screen, "Please select the Exam you are interested in");
        fill(form, "Riya Sen", "riya@example.com", "9876543210", 1, 0);
        Await.snackbar(screen, "Please select the Class you are interested in");
        // No rejected submit stored a lead.
        assertTrue(StubBackend.leads().isEmpty());
    }
}
