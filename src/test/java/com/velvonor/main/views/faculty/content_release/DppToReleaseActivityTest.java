/*
 * Signs in as faculty, opens DppToReleaseActivity for lecture LEC-6 and releases a DPP through the
 * due-date dialog. It then checks that the release reached the stub backend and shows in the
 * learner's dashboard data. The helpers wait for the DueDateDialog fragment under tag "dialog" and
 * set a day in its system DatePickerDialog as a user would. The steps must come in order: the
 * row's release label opens the dialog, and a date must be picked before Release succeeds.
 */
package com.velvonor.main.views.faculty.content_release;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.faculty.release.DueDateDialog;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.Screens;
import app.testing.SignedIn;
import stubs.backend.StubBackend;

/** A lecture's DPPs, released with a due date. */
@RunWith(RobolectricTestRunner.class)
public class DppToReleaseActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The open due-date dialog of activity. */
    static DueDateDialog dueDateDialog(FragmentActivity activity) {
        // The one-element array carries the fragment out of the lambda.
        DueDateDialog[] dialog = new DueDateDialog[1];

        Await.until("the due date dialog", () -> {
            // The activity shows the dialog under the tag "dialog".
            dialog[0] = (DueDateDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
            return dialog[0] != null && dialog[0].getView() != null;
        });
        return dialog[0];
    }

    /** Picks day in the dialog's date picker as a user does; returns what the date label shows. */
    static String pick(DueDateDialog dialog, LocalDate day) {
        dialog.requireView().findViewById(R.id.txvDatePicker).performClick();
        // The latest dialog is the date picker that the tap on the label just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so a June day is passed as month 5.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button fires the picker's date callback, which fills the dialog's label.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView label = dialog.requireView().findViewById(R.id.txvDatePicker);
        // The label is read only once it has text.
        Await.until("the picked date", () -> label.getText().length() > 0);
        return label.getText().toString();
    }

    @Test
    public void aDppIsReleasedWithItsDueDate() {
        SignedIn.signIn("faculty1", true, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DppToReleaseActivity.class).putExtra("lecture_id", "LEC-6");
        DppToReleaseActivity activity = Robolectric.buildActivity(DppToReleaseActivity.class, intent).setup().get();

        // Screens.row finds the row whose status view reads the release label, and the tap goes to
        // that status view.
        Screens.row(activity.binding.itemsList, R.id.txvReleaseStatus, activity.getString(R.string.lbl_btn_release)).findViewById(R.id.txvReleaseStatus).performClick();
        DueDateDialog dialog = dueDateDialog(activity);
        // No date yet: the dialog asks for one
        dialog.requireView().findViewById(R.id.btnRelease).performClick();
        assertEquals(activity.getString(R.string.lbl_select_date), ShadowToast.getTextOfLatestToast());

        // Five days ahead is later than the two-day minimum checked in the other test.
        LocalDate due = LocalDate.now().plusDays(5);
        pick(dialog, due);
        dialog.requireView().findViewById(R.id.btnRelease).performClick();
        // Finding the row by the released label checks that the row's status changed.
        Screens.row(activity.binding.itemsList, R.id.txvReleaseStatus, activity.getString(R.string.lbl_released));
        assertEquals(1, StubBackend.releases("CT-109", "BT-JA25A").size());
        // LocalDate.toString gives yyyy-MM-dd, ten characters, so only the date part of the stored
        // value is compared.
        assertEquals(due.toString(), StubBackend.releases("CT-109", "BT-JA25A").get(0).substring(0, 10));
        // The batch's learner now has it among the released DPPs
        assertEquals("CT-109", SignedIn.data("students/dashboard", "learner1").getAsJsonArray("released_dpp")
                .get(0).getAsJsonObject().get("content_id").getAsString());
    }

    @Test
    public void thePickerOffersNoDaySoonerThanTwoDaysOn() {
        SignedIn.signIn("faculty1", true, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DppToReleaseActivity.class).putExtra("lecture_id", "LEC-6");
        DppToReleaseActivity activity = Robolectric.buildActivity(DppToReleaseActivity.class, intent).setup().get();
        Screens.row(activity.binding.itemsList, R.id.txvReleaseStatus, activity.getString(R.string.lbl_btn_release)).findViewById(R.id.txvReleaseStatus).performClick();

        dueDateDialog(activity).requireView().findViewById(R.id.txvDatePicker).performClick();
        // The picker's minimum date is in epoch milliseconds.
        long min = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate();
        // Converted in the system time zone, the minimum date must be two days from today.
        assertEquals(LocalDate.now().plusDays(2), java.time.Instant.ofEpochMilli(min).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
    }
}
