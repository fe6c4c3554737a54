/*
 * Checks the learner home inside DashboardActivity against the stub backend's students/dashboard
 * data for learner1, and checks that tapping home list rows starts ContentViewerActivity with the
 * extras each kind of card sends. home() waits until the fragment's view model reports its content
 * visible, and the tests read lists and labels only after that point. tapRow drives a list's
 * adapter directly, so a tap does not depend on the row being laid out on screen. Started
 * activities are read back from the Robolectric shadow of the dashboard.
 */
package com.velvonor.main.views.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.resosir.R;
import com.velvonor.main.data.model.profile.ProfileData;
import com.velvonor.main.views.content_viewer.ContentViewerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.dashboard.HomeFragment;
import app.prefs.impl.MemoryPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;

/** The learner home shows the backend's dashboard and its cards open the content. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * The cast has no type check, so this expects the container to hold a HomeFragment or nothing.
     * A null fragment only keeps the wait going.
     */
    private static HomeFragment home(DashboardActivity dashboard) {
        HomeFragment[] home = new HomeFragment[1];
        Await.until("the home with the dashboard", () -> {
            home[0] = (HomeFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            return home[0] != null && home[0].getView() != null && home[0].viewModel.getContentVisible().get();
        });
        return home[0];
    }

    /** Binds the row at position of a home list, as the list does, and taps its view tappedId (0: the row itself). */
    private static void tapRow(RecyclerView list, int position, int tappedId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating the holder with the item's own view type matches the adapter's row layout for
        // that position. Binding before the click puts in place anything the adapter sets while
        // binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        (tappedId == 0 ? holder.itemView : holder.itemView.findViewById(tappedId)).performClick();
    }

    @Test
    public void theHomeShowsTheSubjectsAndTheBackendsDashboard() {
        ProfileData profile = SignedIn.signIn("learner1", false, true);
        JsonObject expected = SignedIn.data("students/dashboard", "learner1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        HomeFragment home = home(dashboard);

        // The subjects list is sized by the signed-in profile, not by the dashboard response.
        assertEquals(profile.getSubjects().size(), home.binding.recyclerViewSubjects.getAdapter().getItemCount());
        assertEquals(expected.getAsJsonArray("lectures").size(), home.binding.recyclerViewLectures.getAdapter().getItemCount());
        JsonObject completed = expected.getAsJsonObject("completed_items");
        assertEquals(completed.get("lectures_planned").getAsString(), home.binding.txvLecturesPlanned.getText().toString());
        assertEquals(completed.get("exercise_completed").getAsString(), home.binding.txvExerciseCompleted.getText().toString());
        JsonObject todoLecture = expected.getAsJsonObject("todo").getAsJsonObject("lecture");
        assertEquals(todoLecture.get("title").getAsString(), home.binding.txvTodoLectureTitle.getText().toString());
    }

    @Test
    public void cardsOpenTheirContent() {
        SignedIn.signIn("learner1", false, true);
        JsonObject expected = SignedIn.data("students/dashboard", "learner1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        HomeFragment home = home(dashboard);

        // A released exercise opens the assessment viewer for a result, without the contents drawer
        tapRow(home.binding.recyclerViewReleasedExercises, 0, 0);
        // The exercise is started for a result, so it is read from the for-result queue, which
        // also records its request code.
        ShadowActivity.IntentForResult exercise = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(ContentViewerActivity.class.getName(), exercise.intent.getComponent().getClassName());
        // The request code and the content_view_type of 1 are pinned to the values the screen
        // sends.
        assertEquals(10026, exercise.requestCode);
        assertEquals(1, exercise.intent.getIntExtra("content_view_type", 0));
        // The default is false, so this passes only if the extra is present and true.
        assertTrue(exercise.intent.getBooleanExtra("hide_toc_drawer", false));
        assertEquals(expected.getAsJsonArray("released_exercises").get(0).getAsJsonObject().get("content_id").getAsString(),
                exercise.intent.getStringExtra("content_id"));

        // A pending activity opens its content in its chapter, and its subject becomes the selected one
        shadowOf(dashboard).clearNextStartedActivities();
        // Its card takes taps on its content (rltRoot), which fills the card
        tapRow(home.binding.recyclerViewPendingActivities, 0, R.id.rltRoot);
        // get returns a JsonElement, and the cast gives the same array that getAsJsonArray would.
        JsonObject pending = ((JsonArray) expected.get("pending_activities")).get(0).getAsJsonObject();
        // The queue was cleared above, so this is the pending activity's intent and not an earlier
        // one.
        android.content.Intent content = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ContentViewerActivity.class.getName(), content.getComponent().getClassName());
        assertEquals(pending.get("content_id").getAsString(), content.getStringExtra("content_id"));
        assertEquals(pending.get("chapter_id").getAsString(), content.getStringExtra("selected_chapter_id"));
        // The view type is the pending item's content_subtype, read as an int.
        assertEquals(pending.get("content_subtype").getAsInt(), content.getIntExtra("content_view_type", 0));
        // The selected subject is written to the in-memory preference store, whose static map the
        // test reads directly.
        assertEquals(pending.get("subject_id").getAsString(), MemoryPreferenceStore.store.get("selected_subject_id"));
    }
}
