/*
 * Drives the faculty dashboard's study material tab under Robolectric, against the stub backend
 * that FreshApp starts for each test. Each test signs in as faculty1, builds DashboardActivity,
 * then reaches the FacultyTabFragment and its ChapterFragment tree. The first test checks the
 * batch and subject header and that a content row starts ContentViewerActivity with its id and
 * view type. The second picks another batch in BatchSubjectDialog and checks the header, the
 * stored selected_batch_id and the tree's status dots. Data arrives asynchronously on the main
 * looper, so the tests wait through Await instead of asserting right after setup.
 */
package app.faculty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;
import com.velvonor.main.views.content_viewer.ContentViewerActivity;
import com.velvonor.main.views.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.batch.subject.BatchSubjectDialog;
import app.databinding.TabPagerBinding;
import app.module.planner.notes.ChapterFragment;
import app.prefs.impl.MemoryPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.Screens;
import app.testing.SignedIn;

/** The faculty's study material tab, its batch and subject header and dialog. */
@RunWith(RobolectricTestRunner.class)
public class FacultyTabFragmentTest {
    /**
     * Gives each test a fresh backend and clears the shared memory store and API client, so the
     * batch chosen in one test is not the starting selection in the next.
     */
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Returns the tab reached through the menuStudyMaterial item, typed as FacultyTabFragment.
     */
    private static FacultyTabFragment studyMaterial(DashboardActivity dashboard) {
        return Screens.tab(dashboard, R.id.menuStudyMaterial, FacultyTabFragment.class);
    }

    /**
     * Finds the tree row whose txvTocName text equals label; the tests click that row's
     * lnrTocRoot, not the text view.
     */
    private static View tocRow(RecyclerView tree, String label) {
        return Screens.row(tree, R.id.txvTocName, label);
    }

    @Test
    public void theTabShowsTheSelectionAndTheBatchsTree() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        FacultyTabFragment tab = studyMaterial(dashboard);
        TabPagerBinding header = FacultyTabFragment.Companion.getBinding(tab);
        // The header is filled from loaded data, so the main looper runs until both the batch and
        // the subject text match.
        Await.until("the header", () -> "JEE 2025 - Alpha".equals(header.batchText.getText().toString())
                && "Physics".equals(header.subjectText.getText().toString()));
        RecyclerView tree = Screens.child(tab, ChapterFragment.class).binding.recyclerView;

        // The faculty sees every content of the tree, released to the batch or not
        tocRow(tree, "Motion in a Plane").findViewById(R.id.lnrTocRoot).performClick();
        // Rows are clicked from the chapter down to the content, each one reached only after the
        // click on its parent row.
        tocRow(tree, "Projectile Motion").findViewById(R.id.lnrTocRoot).performClick();
        // The click on the content row is the one expected to start an activity, read back as the
        // dashboard's next started intent.
        tocRow(tree, "Projectile Motion - Solved Examples").findViewById(R.id.lnrTocRoot).performClick();
        Intent content = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ContentViewerActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("CT-103", content.getStringExtra("content_id"));
        // The default of 0 makes a missing content_view_type extra fail the assertion instead of
        // matching.
        assertEquals(3, content.getIntExtra("content_view_type", 0));
    }

    @Test
    public void theDialogChangesTheBatchAndTheTreeReloads() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        FacultyTabFragment tab = studyMaterial(dashboard);
        // The same RecyclerView instance is checked again after the batch change, so the new
        // batch's tree must load into this view.
        RecyclerView tree = Screens.child(tab, ChapterFragment.class).binding.recyclerView;
        // Batch Alpha had the first topic delivered: its status dot shows
        assertEquals(View.VISIBLE, tocRow(tree, "Motion in a Straight Line").findViewById(R.id.imgStatusIndicator).getVisibility());

        // Clicking the header's root layout opens BatchSubjectDialog as a child fragment of the
        // tab.
        FacultyTabFragment.Companion.getBinding(tab).rootLayout.performClick();
        BatchSubjectDialog dialog = Screens.child(tab, BatchSubjectDialog.class);
        // The dialog's window is see-through around the layout's own card
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) shadowOf(dialog.requireDialog().getWindow()).getBackgroundDrawable()).getColor());
        Spinner batches = dialog.requireView().findViewById(R.id.spnrBatch);
        // The spinner fills from loaded batches; ticking moves the clock so that a layout pass
        // creates the selected view.
        Await.ticking("the batches", () -> batches.getSelectedView() != null);
        // Picks the second batch without animation; Apply is pressed only once both the position
        // and its laid-out view are in place.
        batches.setSelection(1, false);
        Await.ticking("the second batch picked", () -> batches.getSelectedItemPosition() == 1 && batches.getSelectedView() != null);
        dialog.requireView().findViewById(R.id.btnApply).performClick();

        // The header changes only after the new selection is applied and loaded, so this waits
        // rather than reading it at once.
        Await.ticking("the header's new batch", () -> "JEE 2025 - Beta".equals(FacultyTabFragment.Companion.getBinding(tab).batchText.getText().toString()));
        // The chosen batch id is stored under selected_batch_id in the memory store that FreshApp
        // clears before each test.
        assertEquals("BT-JA25B", MemoryPreferenceStore.store.get("selected_batch_id"));
        // Beta has no topic delivered yet
        Await.ticking("the tree of batch Beta", () ->
                tocRow(tree, "Motion in a Straight Line").findViewById(R.id.imgStatusIndicator).getVisibility() == View.GONE);
    }
}
