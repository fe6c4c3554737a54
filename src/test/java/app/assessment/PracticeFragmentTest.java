/*
 * Robolectric tests that drive the learner dashboard's Practice tab and check its exercise and DPP
 * lists, their summaries, deadlines and row actions. Each test signs a learner in, builds the
 * dashboard, selects the tab through practice(), and polls with Await until the pager's fragments
 * and adapters exist before it reads their bindings. Row actions are reached through tapRow, which
 * binds a row off-screen and clicks one of its views. The activities a row starts are read back
 * from the dashboard's shadow. Results are fed back with receiveResult, and a reload shows as a
 * new adapter object on the list. Two values are shared between steps and must be handled with
 * care: the subject pick is read from MemoryPreferenceStore.store, and the JVM default time zone
 * is swapped for one check and restored.
 */
package app.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.resosir.R;
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity;
import com.velvonor.main.views.content_viewer.ContentViewerActivity;
import com.velvonor.main.views.dashboard.DashboardActivity;
import com.velvonor.main.views.more.MoreScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import app.prefs.impl.MemoryPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;

/** The learner's Practice tab lists the released exercises and DPPs of the chosen subject. */
@RunWith(RobolectricTestRunner.class)
public class PracticeFragmentTest {
    /**
     * A new FreshApp for each test instance; as a JUnit rule it wraps every test method in this
     * class.
     */
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The dashboard with its Practice tab chosen, as the learner taps it. */
    private static PracticeFragment practice(DashboardActivity dashboard) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menuPractice);
        // A one-element array, because the lambda below may only capture effectively final locals,
        // so the polled fragment is written into it.
        PracticeFragment[] practice = new PracticeFragment[1];
        // The tab change commits its fragment and builds the pager asynchronously; reading the
        // binding before this condition holds would find no fragment or no view.
        Await.until("the practice tabs", () -> {
            Object shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            // Until the transaction commits, the container may still hold the previous tab's
            // fragment; that case yields null so polling continues.
            practice[0] = shown instanceof PracticeFragment ? (PracticeFragment) shown : null;
            PracticePagerAdapter tabs = practice[0] == null ? null : (PracticePagerAdapter) practice[0].binding.pager.getAdapter();
            // Only the exercise fragment's view is awaited; the DPP fragment may still be unbuilt,
            // which is why the tests wait on dpps.getView() separately.
            return tabs != null && tabs.getExerciseFragment() != null && tabs.getExerciseFragment().getView() != null;
        });
        return practice[0];
    }

    /** Binds the row at position as the list does, taps its view tappedId and gives the row. */
    static View tapRow(RecyclerView list, int position, int tappedId) {
        // The raw Adapter type lets this helper serve any list, not only DppAdapter.
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row is created and bound through the adapter rather than taken from laid-out
        // children, so it exists whether or not the RecyclerView has laid out. Binding is what
        // attaches the click listeners the tap fires.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // If the row's layout has no view with tappedId, findViewById returns null and this line
        // throws.
        holder.itemView.findViewById(tappedId).performClick();
        return holder.itemView;
    }

    @Test
    public void theTabsListTheSubjectsExercisesAndDppsAndTheirActionsOpenTheAssessment() {
        SignedIn.signIn("learner1", false, true);
        // setup() takes the activity through create, start and resume, so the dashboard is shown
        // before its tab is picked.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        PracticeFragment practice = practice(dashboard);
        ExerciseFragment exercises = ((PracticePagerAdapter) practice.binding.pager.getAdapter()).getExerciseFragment();
        // The exercise list uses a DppAdapter too; until it is set, the adapter is absent or of
        // another type.
        Await.until("the physics exercises", () -> exercises.binding.itemList.getAdapter() instanceof DppAdapter);

        // Physics: one released exercise, not attempted yet, so no summary
        DppAdapter rows = (DppAdapter) exercises.binding.itemList.getAdapter();
        assertEquals(1, rows.getItemCount());
        assertEquals("CT-101", rows.items.get(0).getContentId());
        assertEquals("Pending exercises: 1", exercises.binding.countText.getText().toString());
        assertEquals(View.GONE, exercises.binding.contentContainer.getVisibility());

        // Its deadline, D+2 23:59 at the backend and sent in UTC, falls on the next day at UTC+14
        String due = ZonedDateTime.of(LocalDate.now().plusDays(2), LocalTime.of(23, 59), ZoneId.systemDefault())
                .withZoneSameInstant(ZoneId.of("Pacific/Kiritimati")).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        // The default zone is JVM-wide; saving it lets the finally block restore it so later tests
        // are not affected.
        TimeZone zone = TimeZone.getDefault();
        // The expected date was computed before this switch, from the system zone. Binding after
        // the switch makes the adapter format the deadline at UTC+14. For example, with a UTC
        // system zone, D+2 23:59 becomes D+3 13:59 at UTC+14, so the row shows D+3's date.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            // A fresh holder is bound here so its text is formatted under the switched zone; rows
            // bound earlier used the old one.
            RecyclerView.ViewHolder row = rows.createViewHolder(exercises.binding.itemList, rows.getItemViewType(0));
            rows.bindViewHolder(row, 0);
            assertEquals("Submit By  : " + due, ((TextView) row.itemView.findViewById(R.id.txvSubmitBy)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }

        // Start opens the instructions of the exercise for a result, and that result reloads the list
        tapRow(exercises.binding.itemList, 0, R.id.txvActionPrimary);
        // getNextStartedActivityForResult pops the most recent recorded start together with its
        // request code.
        ShadowActivity.IntentForResult start = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(ContentViewerActivity.class.getName(), start.intent.getComponent().getClassName());
        // receiveResult only reaches the dashboard's handler under this request code, so a change
        // here breaks the reload check below.
        assertEquals(10026, start.requestCode);
        assertEquals(1, start.intent.getIntExtra("content_view_type", 0));
        assertEquals("CT-101", start.intent.getStringExtra("content_id"));
        // The shadow matches the result to its request by this same intent object, so start.intent
        // is passed back rather than a new one.
        shadowOf(dashboard).receiveResult(start.intent, Activity.RESULT_OK, new Intent());
        // The reload shows as identity: the fragment installs a new adapter rather than updating
        // rows. The null check skips any moment when no adapter is set.
        Await.until("the exercises to reload", () -> exercises.binding.itemList.getAdapter() != rows
                && exercises.binding.itemList.getAdapter() != null);

        // Chemistry: its DPP was attempted, so the DPP tab shows the attempt's summary and Review
        practice.binding.spinner.setSelection(1);
        // Moving the pager to the DPP page makes its fragment build a view before the wait below.
        practice.binding.pager.setCurrentItem(1);
        DppFragment dpps = ((PracticePagerAdapter) practice.binding.pager.getAdapter()).getDppFragment();
        // The content id is part of the condition because the DPP list may still hold Physics'
        // rows from before the subject change.
        Await.until("the chemistry DPPs", () -> dpps.getView() != null && dpps.binding.recyclerView.getAdapter() instanceof DppAdapter
                && "CT-107".equals(((DppAdapter) dpps.binding.recyclerView.getAdapter()).items.get(0).getContentId()));
        assertEquals("SUB-CHE", MemoryPreferenceStore.store.get("selected_subject_id"));
        assertEquals(View.VISIBLE, dpps.binding.summaryLayout.getVisibility());
        assertEquals("1/1", dpps.binding.attemptCountText.getText().toString());
        assertEquals("6/8", dpps.binding.correctCountText.getText().toString());
        assertEquals("53%", dpps.binding.avgScoreText.getText().toString());

        // An attempted DPP's primary action starts the review with a plain startActivity, so it is
        // read with getNextStartedActivity and carries no request code.
        tapRow(dpps.binding.recyclerView, 0, R.id.txvActionPrimary);
        Intent review = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AssessmentAttemptHybridActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(2, review.getIntExtra("assessment_mode", 0));
        assertEquals("CT-107", review.getStringExtra("content_id"));

        // Re-attempt opens the DPP's instructions for a result, and that result reloads the DPPs
        RecyclerView.Adapter dppRows = dpps.binding.recyclerView.getAdapter();
        // The cast relies on attempted DPPs using the AttemptedViewHolder view type; on that
        // binding, actionsLayout is the view that carries the Re-attempt label.
        DppAdapter.AttemptedViewHolder attempted = (DppAdapter.AttemptedViewHolder) dppRows.createViewHolder(dpps.binding.recyclerView, dppRows.getItemViewType(0));
        dppRows.bindViewHolder(attempted, 0);
        assertEquals("Re-attempt", attempted.getBinding().actionsLayout.getText().toString());
        attempted.getBinding().actionsLayout.performClick();
        ShadowActivity.IntentForResult again = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(ContentViewerActivity.class.getName(), again.intent.getComponent().getClassName());
        assertEquals(2, again.intent.getIntExtra("content_view_type", 0));
        shadowOf(dashboard).receiveResult(again.intent, Activity.RESULT_OK, new Intent());
        // As for exercises, the reload is detected only by a new adapter object replacing dppRows.
        Await.until("the DPPs to reload", () -> dpps.binding.recyclerView.getAdapter() != dppRows);
    }

    @Test
    public void aSubjectWithNothingReleasedEmptiesBothTabs() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        PracticeFragment practice = practice(dashboard);
        ExerciseFragment exercises = ((PracticePagerAdapter) practice.binding.pager.getAdapter()).getExerciseFragment();
        DppFragment dpps = ((PracticePagerAdapter) practice.binding.pager.getAdapter()).getDppFragment();
        // Both Physics lists must load first, so the empty views checked below come from the
        // subject change and not from the first load.
        Await.until("the physics lists", () -> exercises.binding.itemList.getAdapter() instanceof DppAdapter
                && dpps.getView() != null && dpps.binding.recyclerView.getAdapter() instanceof DppAdapter);

        // Mathematics has no exercise or DPP released to the learner's batch
        practice.binding.spinner.setSelection(2);
        Await.until("both empty views", () -> exercises.binding.headerBinding.lnrEmptyView.getVisibility() == View.VISIBLE
                && dpps.binding.emptyLayout.lnrEmptyView.getVisibility() == View.VISIBLE);
        // After an empty response the list still gets an adapter with zero items; compare the
        // lapsed session, where no adapter is ever set.
        assertEquals(0, exercises.binding.itemList.getAdapter().getItemCount());
        assertEquals(View.GONE, exercises.binding.contentContainer.getVisibility());
        assertEquals(0, dpps.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, dpps.binding.summaryLayout.getVisibility());
    }

    @Test
    public void aLapsedSessionShowsTheEmptyViewWithTheError() {
        SignedIn.signIn("learner1", false, true);
        // The token stored under auth_token at sign-in is used to end the session on the backend
        // directly.
        String token = MoreScreens.prefs().getString("auth_token", null);
        // After this the app still holds a token the backend no longer accepts, so every load the
        // dashboard makes fails authorization.
        assertEquals(200, MoreScreens.call("POST", "auth/logout", token, "").get("code").getAsInt());
        // The dashboard is built only after the logout, so its first requests already use the dead
        // token.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ExerciseFragment exercises = ((PracticePagerAdapter) practice(dashboard).binding.pager.getAdapter()).getExerciseFragment();

        Await.until("the empty view", () -> exercises.binding.headerBinding.lnrEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(dashboard.getString(R.string.error_http_authorization), exercises.viewModel.getErrorMessage().get());
        // A failed load never installs an adapter, so the list's adapter stays null.
        assertEquals(null, exercises.binding.itemList.getAdapter());
    }
}
