/*
 * Takes an exercise from the content viewer's instructions through the hybrid attempt activity and
 * back. instructions polls until the instructions fragment's action button shows an expected
 * label, which marks the fragment's state; started consumes the viewer's next launched intent,
 * checks its target and assessment_mode, then builds that activity and waits for its sections.
 * Answers reach the attempt by calling its registered "Android" JavaScript interface directly, the
 * call the page's inline handlers make. openSidebar and boundRow reach the drawer's question grid
 * without drawing or layout, and the attempt's result is handed back to the viewer with
 * receiveResult so the instructions redraw with the score.
 */
package com.velvonor.main.views.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.resosir.R;
import com.velvonor.main.views.content_viewer.ContentViewerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.assessment.attempt.AssessmentInstructionFragment;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;

/** An exercise's instructions, its attempt through the page's bridge, the scored submit and the review. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentAttemptHybridActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The viewer as the home's released-exercise card opens it. */
    static ContentViewerActivity viewer(String contentId, int type) {
        // Every caller here passes content_view_type 1 with CT-101; hide_toc_drawer is set as the
        // card sets it.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContentViewerActivity.class)
                .putExtra("content_view_type", type).putExtra("hide_toc_drawer", true).putExtra("content_id", contentId);
        // setup runs the activity through create, start, resume and visible, so its fragments are
        // attached on return.
        return Robolectric.buildActivity(ContentViewerActivity.class, intent).setup().get();
    }

    /**
     * Polls frameContainer until the instructions fragment has a view and a visible action button
     * labelled firstAction; the tests expect "Start" before an attempt, "View Solutions" after one
     * and "View Analysis" for faculty, so the label shows which state the fragment reached. The
     * cast throws if another fragment type holds the frame.
     */
    static AssessmentInstructionFragment instructions(ContentViewerActivity viewer, String firstAction) {
        AssessmentInstructionFragment[] f = new AssessmentInstructionFragment[1];
        Await.until("the instructions with the action " + firstAction, () -> {
            f[0] = (AssessmentInstructionFragment) viewer.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            return f[0] != null && f[0].getView() != null && f[0].binding.btnRegister.getVisibility() == View.VISIBLE
                    && firstAction.equals(f[0].binding.btnRegister.getText().toString());
        });
        return f[0];
    }

    static AssessmentAttemptHybridActivity started(ContentViewerActivity viewer, int mode) {
        // Both getters remove the intent they return from the shadow's queue; a launch for result
        // is looked for first, then a plain launch.
        ShadowActivity.IntentForResult next = shadowOf(viewer).getNextStartedActivityForResult();
        Intent intent = next == null ? shadowOf(viewer).getNextStartedActivity() : next.intent;
        assertEquals(AssessmentAttemptHybridActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mode, intent.getIntExtra("assessment_mode", 0));
        // An attempt (mode 1) must be launched for result with request code 10026, and then next
        // is that result launch.
        if (mode == 1) assertEquals(10026, next.requestCode);
        AssessmentAttemptHybridActivity hybrid = Robolectric.buildActivity(AssessmentAttemptHybridActivity.class, intent).setup().get();
        // getSections stays null until the questions have loaded.
        Await.until("the questions", () -> hybrid.getSections() != null);
        return hybrid;
    }

    @Test
    public void anExerciseIsAttemptedScoredAndReviewed() {
        SignedIn.signIn("learner1", false, true);
        ContentViewerActivity viewer = viewer("CT-101", 1);
        AssessmentInstructionFragment instructions = instructions(viewer, "Start");
        assertTrue(instructions.binding.textFirst.getText().toString().contains("10 questions"));

        instructions.binding.btnRegister.performClick();
        AssessmentAttemptHybridActivity attempt = started(viewer, 1);
        // The question page is loaded as an HTML string, so its markup is checked directly; the
        // last argument is false on this single-response page, while Q8's multiple-response page
        // passes true.
        String page = shadowOf(attempt.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("Android.showToast(this.value, this.checked, false)"));
        // The interface as registered on the WebView under "Android", the name the page's handlers
        // call.
        AssessmentAttemptHybridActivity.JavascriptBridge bridge =
                (AssessmentAttemptHybridActivity.JavascriptBridge) shadowOf(attempt.binding.webView).getJavascriptInterface("Android");

        // Q1: the right option (+4); Q2: a wrong one (-1); Q3: a pick cleared, marked for review unanswered
        bridge.showToast("1", true, false);
        attempt.binding.saveNextButton.performClick();
        bridge.showToast("3", true, false);
        attempt.binding.saveNextButton.performClick();
        bridge.showToast("2", true, false);
        attempt.binding.clearButton.performClick();
        attempt.binding.markReviewButton.performClick();
        // Marking Q3 for review also moves on, so the attempt now shows Q4.
        assertEquals("4. Q-101-4", attempt.binding.instructionText.getText().toString());

        // Finish from the sidebar: the answers go to the backend and the attempt closes with RESULT_OK
        View sidebar = attempt.getSupportFragmentManager().findFragmentById(R.id.frameNavigation).getView();
        withText(sidebar, attempt.getString(R.string.btn_lbl_finish_test)).performClick();
        // Finishing follows the backend submit, so the test polls rather than asserting at once.
        Await.until("the attempt to close", attempt::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(attempt).getResultCode());

        // Back on the instructions, the score from the answer key and the review action
        shadowOf(viewer).receiveResult(attempt.getIntent(), Activity.RESULT_OK, null);
        instructions = instructions(viewer, "View Solutions");
        // Summary entry 3 is the score: +4 for Q1, -1 for Q2 and 0 for Q3 give 3, out of 10
        // questions at 4 marks each, 40.
        assertEquals("Score 3/40", instructions.summaryAdapter.getSummaryValues().get(3).getLabel() + " "
                + instructions.summaryAdapter.getSummaryValues().get(3).getValue());

        instructions.binding.btnRegister.performClick();
        AssessmentAttemptHybridActivity review = started(viewer, 2);
        // 1 correct, 1 wrong, 1 skipped and 7 not visited account for all 10 questions.
        assertEquals(Integer.valueOf(1), review.getSummary().getCorrect());
        assertEquals(Integer.valueOf(1), review.getSummary().getWrong());
        assertEquals(Integer.valueOf(1), review.getSummary().getSkipped());
        assertEquals(Integer.valueOf(7), review.getSummary().getNotVisited());
        // Next from Q1 loads Q2, whose wrong pick carries the wrong-answer styling class.
        review.binding.nextButton.performClick();
        assertTrue(shadowOf(review.binding.webView).getLastLoadDataWithBaseURL().data.contains("checkbox-custom-wrong"));

        // The review grid colours each answer by its own result
        androidx.recyclerview.widget.RecyclerView grid = openSidebar(review).findViewById(R.id.recyclerViewQuestionSectionWise);
        // Grid position 0 is section A's header, so positions 1 and 2 hold Q1 and Q2.
        View right = withText(boundRow(grid, 1), "Q1");
        View wrong = withText(boundRow(grid, 2), "Q2");
        // Each cell's background is a GradientDrawable whose fill colour carries the result.
        assertEquals(review.getColor(R.color.question_review_correct), ((GradientDrawable) right.getBackground()).getColor().getDefaultColor());
        assertEquals(review.getColor(R.color.question_review_incorrect), ((GradientDrawable) wrong.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void clearUnticksASavedPickAndTheLastQuestionsMarkToggles() {
        SignedIn.signIn("learner1", false, true);
        ContentViewerActivity viewer = viewer("CT-101", 1);
        instructions(viewer, "Start").binding.btnRegister.performClick();
        AssessmentAttemptHybridActivity attempt = started(viewer, 1);
        AssessmentAttemptHybridActivity.JavascriptBridge page =
                (AssessmentAttemptHybridActivity.JavascriptBridge) shadowOf(attempt.binding.webView).getJavascriptInterface("Android");
        page.showToast("1", true, false);
        attempt.binding.saveNextButton.performClick();

        // Back on Q1 its saved pick shows ticked until Clear
        tapRow(openSidebar(attempt).findViewById(R.id.recyclerViewQuestionSectionWise), 1);
        assertTrue(shadowOf(attempt.binding.webView).getLastLoadDataWithBaseURL().data.contains("value=\"1\" checked"));
        attempt.binding.clearButton.performClick();
        assertFalse(shadowOf(attempt.binding.webView).getLastLoadDataWithBaseURL().data.contains("value=\"1\" checked"));

        // Q10, the last: marking shows the unmark label, and marking again takes it back
        tapRow(openSidebar(attempt).findViewById(R.id.recyclerViewQuestionSectionWise), 11);
        attempt.binding.markReviewButton.performClick();
        assertEquals(attempt.getString(R.string.lbl_test_unmark_review_and_next), attempt.binding.markReviewButton.getText().toString());
        attempt.binding.markReviewButton.performClick();
        assertEquals(attempt.getString(R.string.lbl_test_mark_review_and_next), attempt.binding.markReviewButton.getText().toString());
    }

    /** Binds the row at position of a list, as the list does, and taps it. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Works for rows not on screen, since boundRow needs no layout or scrolling.
        boundRow(list, position).performClick();
    }

    /** The row at position of a list, bound as the list binds it. */
    static View boundRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder bound through the adapter gets the same views and click listeners as a
        // laid-out row, though it is never attached to the list.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Runs a drawer's slide to its end: the frames that drive it come from drawing, which nothing does here. */
    static void settle(androidx.drawerlayout.widget.DrawerLayout drawer) {
        // 100 steps of 20 ms move the main looper 2 s on; each computeScroll lets the drawer's
        // drag helper advance its slide a step, which drawing would otherwise do.
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    static View openSidebar(AssessmentAttemptHybridActivity attempt) {
        // The sidebar refreshes as the drawer starts to slide open from shut
        settle(attempt.binding.drawerLayout);
        // The toolbar item that opens the navigation drawer here; the settle after it finishes the
        // slide so the sidebar is fully open.
        shadowOf(attempt).clickMenuItem(R.id.menu_main_setting);
        settle(attempt.binding.drawerLayout);
        // The sidebar is the fragment in frameNavigation, looked up afresh after each opening.
        return attempt.getSupportFragmentManager().findFragmentById(R.id.frameNavigation).getView();
    }

    @Test
    public void aMultipleResponseQuestionPickedInTheSidebarScoresOnlyAnExactMatch() {
        SignedIn.signIn("learner1", false, true);
        ContentViewerActivity viewer = viewer("CT-101", 1);
        instructions(viewer, "Start").binding.btnRegister.performClick();
        AssessmentAttemptHybridActivity attempt = started(viewer, 1);
        // The 30-minute countdown runs and the question's marks show
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The pattern accepts 00:30:00 down to 00:29:50, allowing up to ten seconds to have
        // passed.
        assertTrue(attempt.binding.titleText.getText().toString().matches("00:(30:00|29:5\\d)"));
        assertEquals("+4", attempt.binding.positiveMarkText.getText().toString());
        assertEquals("-1", attempt.binding.negativeMarkText.getText().toString());

        // Section B's first question from the sidebar's grid (A's header and 7 questions, then B's header)
        tapRow(openSidebar(attempt).findViewById(R.id.recyclerViewQuestionSectionWise), 9);
        assertEquals("8. Q-101-8", attempt.binding.instructionText.getText().toString());
        // On this page the handlers pass true as the last argument.
        assertTrue(shadowOf(attempt.binding.webView).getLastLoadDataWithBaseURL().data.contains("this.checked, true)"));
        AssessmentAttemptHybridActivity.JavascriptBridge page =
                (AssessmentAttemptHybridActivity.JavascriptBridge) shadowOf(attempt.binding.webView).getJavascriptInterface("Android");
        // Q8 (key 0 and 2): ticks 0, 2 and 1, then unticks 1 (+4); Q9 (key 0, 1 and 2): only 0 and 1 (-2)
        page.showToast("0", true, true);
        page.showToast("2", true, true);
        page.showToast("1", true, true);
        page.showToast("1", false, true);
        // Only the final ticks count: 0 and 2 stay ticked on Q8, matching its key exactly.
        attempt.binding.saveNextButton.performClick();
        page.showToast("0", true, true);
        page.showToast("1", true, true);
        attempt.binding.saveNextButton.performClick();

        View sidebar = openSidebar(attempt);
        java.util.List<com.velvonor.main.data.model.assessment.QuestionReviewSummaryDataModel> counts =
                ((app.assessment.attempt.QuestionSummaryAdapter) ((androidx.recyclerview.widget.RecyclerView)
                        sidebar.findViewById(R.id.rcvQuestionSummary)).getAdapter()).getQuestions();
        assertEquals("Answered", counts.get(0).getKey());
        assertEquals(Integer.valueOf(2), counts.get(0).getValue());
        assertEquals("Not Answered", counts.get(1).getKey());
        // 2 answered plus 8 not answered covers all 10 questions.
        assertEquals(Integer.valueOf(8), counts.get(1).getValue());

        withText(sidebar, attempt.getString(R.string.btn_lbl_finish_test)).performClick();
        Await.until("the attempt to close", attempt::isFinishing);
        shadowOf(viewer).receiveResult(attempt.getIntent(), Activity.RESULT_OK, null);
        AssessmentInstructionFragment instructions = instructions(viewer, "View Solutions");
        // 4 for Q8 and -2 for Q9 give 2, out of 40.
        assertEquals("2/40", instructions.summaryAdapter.getSummaryValues().get(3).getValue());
    }

    @Test
    public void facultyReviewTheKeyOfTheirBatchAndStepAcrossSections() {
        SignedIn.signIn("faculty1", true, true);
        ContentViewerActivity viewer = viewer("CT-101", 1);
        // A faculty account gets "View Analysis" without attempting, and it opens the review, mode
        // 2.
        instructions(viewer, "View Analysis").binding.btnRegister.performClick();
        AssessmentAttemptHybridActivity review = started(viewer, 2);
        // The key's option is shown checked and disabled.
        assertTrue(shadowOf(review.binding.webView).getLastLoadDataWithBaseURL().data.contains("value=\"1\" checked disabled"));
        assertFalse(review.binding.previousButton.isEnabled());
        // The answered and unanswered summary is hidden for faculty.
        assertEquals(View.GONE, openSidebar(review).findViewById(R.id.rcvQuestionSummary).getVisibility());

        // Seven Next clicks from Q1 pass A's last question, Q7, into section B.
        for (int i = 0; i < 7; i++) review.binding.nextButton.performClick();
        assertEquals("8. Q-101-8", review.binding.instructionText.getText().toString());
        // Back from section B's first question is section A's last
        review.binding.previousButton.performClick();
        assertEquals("7. Q-101-7", review.binding.instructionText.getText().toString());
    }

    /** The first view under root showing text. */
    public static View withText(View root, String text) {
        // contentEquals compares the characters only, so a styled or spanned label matches too;
        // visibility is not checked, so a hidden view can match.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            // Searches depth-first in child order and returns the first match; null comes back if
            // no view under root shows the text.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
