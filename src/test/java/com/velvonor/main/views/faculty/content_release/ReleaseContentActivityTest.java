/*
 * Robolectric tests that open ReleaseContentActivity for lecture LEC-5, tick rows in its subject
 * and topic tree, submit, and then check the result code, the toast and what the stub backend's
 * faculty to-do reports afterwards. open signs in as a faculty account and starts the screen with
 * a lecture id and an activity type. Type 1 releases study material and type 2 marks topics
 * delivered. tap finds a row by its name text and clicks one view inside it. lec5Activity reads
 * the stored outcome back through a direct API call instead of through the app.
 */
package com.velvonor.main.views.faculty.content_release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.testing.Await;
import app.testing.FreshApp;
import app.testing.Screens;
import app.testing.SignedIn;
import com.velvonor.main.views.more.MoreScreens;
import stubs.backend.StubBackend;

/** Releasing a lecture's study material, or marking its topics delivered. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseContentActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The screen as the to-do's activity card starts it. */
    private static ReleaseContentActivity open(String lectureId, int type) {
        // The screen is only ever started here by a signed-in faculty account, so the sign-in has
        // to come before the activity is built.
        SignedIn.signIn("faculty1", true, true);
        // The two extras are the screen's only inputs here; the type value chooses between the
        // material-release mode and the topic-delivery mode tested below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseContentActivity.class)
                .putExtra("lecture_id", lectureId).putExtra("activity_type_id", type);
        // setup() takes the activity through create, start and resume, so the binding and its list
        // exist when get() returns.
        return Robolectric.buildActivity(ReleaseContentActivity.class, intent).setup().get();
    }

    /**
     * A tap on lnrTocRoot expands a node and a tap on imgReleaseStatus toggles its tick, so the
     * tests tap parents before their children.
     */
    private static void tap(RecyclerView tree, String label, int viewId) {
        Screens.row(tree, R.id.txvTocName, label).findViewById(viewId).performClick();
    }

    /** The activity of that id on the to-do of yesterday's lecture LEC-5 (batch Beta). */
    private static JsonObject lec5Activity(int id) {
        // LocalDate's toString gives the ISO date that is sent as the form value, and a fresh
        // token is issued for faculty1 for this call.
        JsonObject reply = MoreScreens.call("POST", "faculty/todo", StubBackend.issueToken("faculty1"), "date=" + LocalDate.now().minusDays(1));
        // The call wraps the reply body as a string, so it is parsed a second time before the code
        // walks data.lectures.
        for (var lecture : JsonParser.parseString(reply.get("body").getAsString()).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("lectures"))
            if (lecture.getAsJsonObject().get("id").getAsString().equals("LEC-5"))
                return lecture.getAsJsonObject().getAsJsonArray("activities").get(id - 1).getAsJsonObject();
        // Reached only when yesterday's to-do has no lecture LEC-5, and it fails the calling test.
        throw new AssertionError("no LEC-5 yesterday");
    }

    @Test
    public void tickedStudyMaterialIsReleased() {
        ReleaseContentActivity activity = open("LEC-5", 1);
        RecyclerView tree = activity.binding.subjectList;
        tap(tree, "Mechanics", R.id.lnrTocRoot);
        tap(tree, "Kinematics", R.id.lnrTocRoot);
        tap(tree, "Motion in a Straight Line", R.id.lnrTocRoot);
        tap(tree, "Displacement and Velocity", R.id.lnrTocRoot);
        // Expanding rows ticks nothing, so the selection bar stays hidden until the first tick.
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        // The first tick comes from under Displacement and Velocity, and the second from a
        // different branch, Motion in a Plane.
        tap(tree, "Kinematics - Class Notes", R.id.imgReleaseStatus);
        tap(tree, "Motion in a Plane", R.id.lnrTocRoot);
        tap(tree, "Relative Velocity", R.id.lnrTocRoot);
        tap(tree, "Relative Velocity - Video Lecture", R.id.imgReleaseStatus);
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        // The two ticks from separate branches add up to one count of 2, formatted into
        // lbl_count_selected.
        assertEquals(String.format(activity.getString(R.string.lbl_count_selected), 2), activity.binding.titleText.getText().toString());

        activity.binding.submitButton.performClick();
        // The test waits for isFinishing before it reads the result code and the toast.
        Await.until("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(String.format(activity.getString(R.string.toast_content_released), 2), ShadowToast.getTextOfLatestToast());
        // After the two items are released, the to-do entry for activity 1 reads "2/3".
        assertEquals("2/3", lec5Activity(1).get("value").getAsString());
        assertEquals(1, lec5Activity(1).get("is_released").getAsInt());
    }

    @Test
    public void tickedTopicsAreMarkedDelivered() {
        // Type 2 ticks whole topics rather than material under them.
        ReleaseContentActivity activity = open("LEC-5", 2);
        RecyclerView tree = activity.binding.subjectList;
        tap(tree, "Mechanics", R.id.lnrTocRoot);
        tap(tree, "Kinematics", R.id.lnrTocRoot);
        // A topic can be ticked without being expanded first. Here it is ticked before it is
        // expanded to reach Projectile Motion.
        tap(tree, "Motion in a Plane", R.id.imgReleaseStatus);
        tap(tree, "Motion in a Plane", R.id.lnrTocRoot);
        tap(tree, "Projectile Motion", R.id.imgReleaseStatus);
        // Ticking twice unticks
        tap(tree, "Motion in a Straight Line", R.id.imgReleaseStatus);
        tap(tree, "Motion in a Straight Line", R.id.imgReleaseStatus);
        // Only Motion in a Plane and Projectile Motion remain ticked, because the double tap
        // cancelled itself.
        assertEquals(String.format(activity.getString(R.string.lbl_count_selected), 2), activity.binding.titleText.getText().toString());

        activity.binding.submitButton.performClick();
        Await.until("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(String.format(activity.getString(R.string.toast_topics_delievred), 2), ShadowToast.getTextOfLatestToast());
        // The delivery count for activity 2 reads "2/6" after the two topics are delivered.
        assertEquals("2/6", lec5Activity(2).get("value").getAsString());
        assertEquals(1, lec5Activity(2).get("is_delivered").getAsInt());

        // Delivered topics come back ticked and locked
        ReleaseContentActivity again = open("LEC-5", 2);
        tap(again.binding.subjectList, "Mechanics", R.id.lnrTocRoot);
        tap(again.binding.subjectList, "Kinematics", R.id.lnrTocRoot);
        // Tapping the tick of an already delivered topic shows no selection bar. The check uses !=
        // VISIBLE, so both GONE and INVISIBLE pass.
        tap(again.binding.subjectList, "Motion in a Plane", R.id.imgReleaseStatus);
        assertTrue(again.binding.contentLayout.getVisibility() != View.VISIBLE);
    }
}
