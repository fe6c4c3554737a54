/*
 * Tests InvalidLoginActivity, where a user reports a login problem. The roll number is typed, the
 * date of birth is picked through a DatePickerDialog, and a message is added. The report is stored
 * by the stub backend. The missing-field checks stop the form before anything is sent.
 */
package com.velvonor.main.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.databinding.FormBinding;
import app.testing.Await;
import app.testing.FreshApp;
import stubs.backend.StubBackend;

/** Report a login problem with roll number, date of birth and a message. */
@RunWith(RobolectricTestRunner.class)
public class InvalidLoginActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    private static InvalidLoginActivity open() {
        // Idling after setup lets start-up work posted to the main looper finish before the form
        // is touched.
        InvalidLoginActivity screen = Robolectric.buildActivity(InvalidLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theReportIsSentAndTheScreenCloses() {
        InvalidLoginActivity screen = open();
        FormBinding form = screen.getBinding();
        form.tilRollNum.getEditText().setText("25JA1001");
        // Clicking the date field opens a DatePickerDialog, which is read back as Robolectric's
        // latest dialog.
        form.edtDob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (2001, 2, 5) is 5 March 2001. It is shown as "05 Mar
        // 2001" and sent as "2001-03-05".
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date listener write the field text before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05 Mar 2001", form.edtDob.getText().toString());
        form.tilMessage.getEditText().setText("My password does not work");
        form.btnSubmit.performClick();

        Await.until("the screen to close", screen::isFinishing);
        assertEquals(screen.getString(R.string.lbl_reported_query_success), ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> reports = StubBackend.invalidLogins();
        assertEquals(1, reports.size());
        // The roll number is stored under the "name" key of the report.
        assertEquals("25JA1001", reports.get(0).get("name"));
        assertEquals("2001-03-05", reports.get(0).get("dob"));
        assertEquals("My password does not work", reports.get(0).get("message"));
    }

    @Test
    public void theRollNumberAndTheDateOfBirthAreRequired() {
        InvalidLoginActivity screen = open();
        // With everything empty, the roll number check fires first, so the checks run roll number,
        // then date of birth.
        screen.getBinding().btnSubmit.performClick();
        Await.snackbar(screen, "Please enter Roll number");

        screen.getBinding().tilRollNum.getEditText().setText("25JA1001");
        screen.getBinding().btnSubmit.performClick();
        Await.snackbar(screen, "Please enter Date of birth");
        // Neither rejected submit stored a report.
        assertTrue(StubBackend.invalidLogins().isEmpty());
    }
}
