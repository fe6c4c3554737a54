/*
 * Tests ReleaseExerciseActivity. Ticking questions in the exercise tree fills a subset pane, and
 * releasing from that pane goes through DueDateDialog to the stub backend with a due date. An
 * exercise the batch already has is refused with a snackbar. tick expands an exercise by title and
 * toggles its questions by id prefix. The dialog helpers dueDateDialog and pick are borrowed from
 * DppToReleaseActivityTest.
 */
package com.velvonor.main.views.faculty.content_release;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.faculty.release.DueDateDialog;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.Screens;
import app.testing.SignedIn;
import stubs.backend.StubBackend;

/** A subset of an exercise's questions released with a due date. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseExerciseActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Signs in as faculty1 and starts the screen with only the lecture id extra. setup() runs it
     * to resumed, so both fragments exist.
     */
    private static ReleaseExerciseActivity open(String lectureId) {
        SignedIn.signIn("faculty1", true, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseExerciseActivity.class).putExtra("lecture_id", lectureId);
        return Robolectric.buildActivity(ReleaseExerciseActivity.class, intent).setup().get();
    }

    /** Opens the exercise titled title and ticks the questions of these ids. */
    private static void tick(ReleaseExerciseActivity activity, String title, String... questionIds) {
        // The exercise tree belongs to exerciseMainFragment's adapter and not to the activity
        // binding.
        RecyclerView exercises = activity.exerciseMainFragment.getAdapter().getRecyclerView();
        Screens.row(exercises, R.id.txvTocName, title).findViewById(R.id.lnrTocRoot).performClick();
        // Question rows are matched on the prefix id + ". ". The trailing ". " keeps "Q-106-1"
        // from also matching a row such as "Q-106-10".
        for (String id : questionIds)
            Screens.row(exercises, R.id.txvTocName, text -> text.startsWith(id + ". ")).findViewById(R.id.imgReleaseStatus).performClick();
    }

    @Test
    public void tickedQuestionsAreReleasedAsTheExercise() {
        ReleaseExerciseActivity activity = open("LEC-6");
        tick(activity, "Laws of Motion - Exercise 1", "Q-106-1", "Q-106-3", "Q-106-4");
        // The subset fragment's view holds the count label, the list of chosen questions and its
        // own release button.
        View subset = activity.exerciseSubsetFragment.requireView();
        assertEquals(String.format(activity.getString(R.string.lbl_count_selected), 3),
                ((TextView) subset.findViewById(R.id.txvReleaseCount)).getText().toString());
        // A question taken out of the subset pane is unticked
        Screens.row(subset.findViewById(R.id.rvQuestions), R.id.txvTocName, text -> text.startsWith("Q-106-4. "))
                .findViewById(R.id.imgReleaseStatus).performClick();
        // Three ticks minus the one removed from the subset leave two ids in the activity's list.
        assertEquals(2, activity.getQuestionIds().size());

        subset.findViewById(R.id.btnRelease).performClick();
        DueDateDialog dialog = DppToReleaseActivityTest.dueDateDialog(activity);
        // The due date is three days ahead, and the same date is checked against the stored
        // release below.
        DppToReleaseActivityTest.pick(dialog, LocalDate.now().plusDays(3));
        dialog.requireView().findViewById(R.id.btnRelease).performClick();

        Await.until("the screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.toast_exercise_released), ShadowToast.getTextOfLatestToast());
        // The first release for exercise CT-106 and batch BT-JA25A starts with the due date. Its
        // first 10 characters match LocalDate's ISO form, such as yyyy-MM-dd.
        assertEquals(LocalDate.now().plusDays(3).toString(), StubBackend.releases("CT-106", "BT-JA25A").get(0).substring(0, 10));
        // The ids keep tick order, and Q-106-4 is absent because it was removed from the subset
        // before the release.
        assertEquals("[Q-106-1, Q-106-3]", StubBackend.releasedQuestions("CT-106", "BT-JA25A").toString());
    }

    @Test
    public void anExerciseTheBatchHasIsRefused() {
        // Lecture LEC-1's exercise went out to its batch already
        ReleaseExerciseActivity activity = open("LEC-1");
        tick(activity, "Kinematics - Exercise 1", "Q-101-1");
        activity.exerciseSubsetFragment.requireView().findViewById(R.id.btnRelease).performClick();
        DueDateDialog dialog = DppToReleaseActivityTest.dueDateDialog(activity);
        DppToReleaseActivityTest.pick(dialog, LocalDate.now().plusDays(3));
        dialog.requireView().findViewById(R.id.btnRelease).performClick();

        // The backend's refusal text reaches the user as a snackbar.
        Await.snackbar(activity, "This exercise is already released to the batch");
        // The count stays at one, the earlier release, so the refused attempt stored nothing.
        assertEquals(1, StubBackend.releases("CT-101", "BT-JA25A").size());
        // Idling the main looper runs pending UI work, so the progress bar's final state is read
        // after the failure is handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }
}
