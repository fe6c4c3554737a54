/*
 * A Robolectric test that signs in a faculty user, opens the dashboard's study-material tab, and
 * checks the Exercise page at pager position 1 and the DPP page at position 2. The page helper
 * finds each page fragment once the tab and its pager exist. The test then checks row counts,
 * completion text, the row's pie, and the intents that each row's action buttons start.
 */
package app.assessment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.resosir.R;
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity;
import com.velvonor.main.views.content_viewer.ContentViewerActivity;
import com.velvonor.main.views.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.faculty.DppExerciseAdapter;
import app.faculty.FacultyTabFragment;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;

/** For faculty, the study-material tab's Exercise and DPP pages summarise the selected batch. */
@RunWith(RobolectricTestRunner.class)
public class FacultyPracticeTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The page of the given type in the study-material tab, once the pager is on position. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(DashboardActivity dashboard, Class<T> type, int position) {
        // A one-element array lets the lambda hand back the fragment, since a Java lambda cannot
        // assign a local variable.
        Object[] page = new Object[1];
        Await.until("the " + type.getSimpleName() + " page", () -> {
            Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            // Returns false while the container holds another fragment or the tab has no view yet.
            if (!(shown instanceof FacultyTabFragment) || shown.getView() == null) return false;
            ((ViewPager) shown.getView().findViewById(R.id.pager)).setCurrentItem(position);
            // The pager is set on every pass so the wanted page gets created; if several child
            // fragments of the type have views, the last one wins.
            for (Fragment f : shown.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) page[0] = f;
            return page[0] != null;
        });
        return (T) page[0];
    }

    @Test
    public void theBatchsExercisesAndDppsShowTheirCompletionChartsAndOpenTheReviewOrInstructions() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menuStudyMaterial);

        ExerciseFragment exercises = page(dashboard, ExerciseFragment.class, 1);
        Await.until("the batch's exercises", () -> exercises.binding.itemList.getAdapter() instanceof DppExerciseAdapter);
        // One exercise row is expected, and the empty container is still asserted visible
        // alongside it.
        assertEquals(1, exercises.binding.itemList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, exercises.binding.emptyContainer.getVisibility());
        // 0% agrees with the pie below: 0 completed against 1 not started.
        assertEquals("Completed by the batch: 0%", exercises.binding.countText.getText().toString());

        // The row's pie holds the batch's completed and not-started learners
        View row = PracticeFragmentTest.tapRow(exercises.binding.itemList, 0, R.id.txvActionPrimary);
        PieDataSet slices = ((PieChart) row.findViewById(R.id.chart)).getData().getDataSet();
        assertEquals(2, slices.getEntryCount());
        assertEquals(0f, slices.getEntryForIndex(0).getValue(), 0f);
        assertEquals(1f, slices.getEntryForIndex(1).getValue(), 0f);
        // getNextStartedActivity takes the oldest unread started intent, so this one must be read
        // before the DPP tap starts another.
        Intent review = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AssessmentAttemptHybridActivity.class.getName(), review.getComponent().getClassName());
        // Mode 2 is the value the native attempt screen labels Review.
        assertEquals(2, review.getIntExtra("assessment_mode", 0));
        assertEquals("CT-101", review.getStringExtra("content_id"));

        // The same pager is moved to position 2 for the DPP page.
        DppFragment dpps = page(dashboard, DppFragment.class, 2);
        Await.until("the batch's DPPs", () -> dpps.binding.recyclerView.getAdapter() instanceof DppExerciseAdapter);
        assertEquals(View.VISIBLE, dpps.binding.chartInfoLayout.getVisibility());
        PracticeFragmentTest.tapRow(dpps.binding.recyclerView, 0, R.id.txvActionSecondary);
        Intent instructions = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ContentViewerActivity.class.getName(), instructions.getComponent().getClassName());
        // The secondary action opens the content viewer with view type 2 and the DPP's id, rather
        // than the review screen the exercise row opened.
        assertEquals(2, instructions.getIntExtra("content_view_type", 0));
        assertEquals("CT-102", instructions.getStringExtra("content_id"));
    }
}
