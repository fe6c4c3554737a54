/*
 * Fills and submits the report form of ReportProblemActivity as a signed-in learner. It then
 * checks the success toast, and that the stub backend holds exactly one report with that subject,
 * message and username.
 */
package com.velvonor.main.views.more;

import static org.junit.Assert.assertEquals;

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

import app.testing.Await;
import app.testing.FreshApp;
import stubs.backend.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in user reports a problem from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void aReportIsStoredByTheBackend() {
        MoreScreens.signIn("learner1", true);
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        // Idling the main looper lets the screen's setup work run before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        // The assertions below show that passwordLayout carries the subject and emailLayout the
        // message.
        report.getBinding().passwordLayout.getEditText().setText("Video does not play");
        report.getBinding().emailLayout.getEditText().setText("The lecture video stays black.");
        report.getBinding().submitButton.performClick();

        // The screen finishing is taken as the signal that the send has completed.
        Await.until("the report to be sent", report::isFinishing);
        assertEquals(report.getString(R.string.lbl_reported_query_success), ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> reports = StubBackend.bugReports();
        // Exactly one stored report shows the click sent a single request.
        assertEquals(1, reports.size());
        assertEquals("Video does not play", reports.get(0).get("subject"));
        assertEquals("The lecture video stays black.", reports.get(0).get("message"));
        assertEquals("learner1", reports.get(0).get("username"));
    }
}
