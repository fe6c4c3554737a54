/*
 * Robolectric tests for the learner's classroom tab: the lecture planner's paging, its subject
 * spinner, and the actions on a lecture row. They also cover the study material tree, plus one
 * plain unit test of TocBuilder. The UI tests sign in, build the dashboard, and reach the tab and
 * its child fragments through the Screens helpers. They wait with Await.ticking before reading
 * bindings. rows() reads only the planner's attached view holders, so its counts reflect what has
 * been laid out, not the adapter's full item count. The stored subject in
 * MemoryPreferenceStore.store is both set up before a dashboard starts and checked after a pick.
 */
package app.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;
import com.velvonor.main.data.model.classroom.ChapterData;
import com.velvonor.main.data.model.classroom.ContentData;
import com.velvonor.main.data.model.classroom.UnitData;
import com.velvonor.main.views.content_viewer.ContentViewerActivity;
import com.velvonor.main.views.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RecyclerItemLectureVideosBinding;
import app.lecture.planner.LearnerLecturePlannerAdapter;
import app.lecture.planner.LecturePlannerFragment;
import app.module.planner.notes.ChapterFragment;
import app.module.planner.notes.DisplayItem;
import app.module.planner.notes.TocBuilder;
import app.module.planner.notes.TopicItem;
import app.module.planner.notes.UnitDisplayData;
import app.prefs.impl.MemoryPreferenceStore;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.Screens;
import app.testing.SignedIn;

/** The learner's classroom, its lecture planner and its study material tree. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomFragmentTest {
    /**
     * A new FreshApp for each test instance, applied by JUnit around each test method.
     */
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Screens.tab selects the bottom navigation item menuClassroom and yields the shown fragment
     * as a ClassroomFragment.
     */
    private static ClassroomFragment classroom(DashboardActivity dashboard) {
        return Screens.tab(dashboard, R.id.menuClassroom, ClassroomFragment.class);
    }

    /** The planner's rows as laid out, top to bottom. */
    static List<LearnerLecturePlannerAdapter.LectureViewHolder> rows(LecturePlannerFragment planner) {
        // Holders are gathered from the children currently attached to the RecyclerView, so rows
        // still to be laid out or scrolled off are not counted.
        List<LearnerLecturePlannerAdapter.LectureViewHolder> out = new ArrayList<>();
        RecyclerView list = planner.binding.recyclerViewLecture;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // The instanceof filter drops holders of other view types, so only lecture rows are
            // returned. For example, two lectures on two days give two rows even though two
            // section headers are also laid out.
            if (holder instanceof LearnerLecturePlannerAdapter.LectureViewHolder) out.add((LearnerLecturePlannerAdapter.LectureViewHolder) holder);
        }
        return out;
    }

    @Test
    public void thePlannerShowsTheCurrentPageAndPagesBack() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Screens.child finds the planner fragment among the classroom fragment's children.
        LecturePlannerFragment planner = Screens.child(classroom(dashboard), LecturePlannerFragment.class);

        // The default page holds the lecture going on now and the next one, one day each
        Await.ticking("the current page", () -> rows(planner).size() == 2);
        // Two sections for two lectures bears out the one-day-per-lecture layout of the default
        // page.
        assertEquals(2, planner.getAdapter().getSectionCount());
        List<String> titles = new ArrayList<>();
        rows(planner).forEach(row -> titles.add(row.getBinding().titleText.getText().toString()));
        // The list's toString is the failure message, so a mismatch shows every title found.
        assertTrue(titles.toString(), titles.contains("Kinematics - Projectile Motion") && titles.contains("Laws of Motion - Newton's Laws"));
        Await.ticking("the count of earlier lectures", () -> planner.binding.txvPreviousLectures.getVisibility() == View.VISIBLE);
        // lbl_previous_lectures is a format string; the count 2 is the number of lectures before
        // the current page.
        assertEquals(String.format(dashboard.getString(R.string.lbl_previous_lectures), 2), planner.binding.txvPreviousLectures.getText().toString());
        assertEquals(View.GONE, planner.binding.txvMoreLectures.getVisibility());

        // firstToggle loads the earlier page into the same list, so rows grow from 2 to 4 and the
        // label hides once nothing earlier remains.
        planner.binding.firstToggle.performClick();
        Await.ticking("the earlier page too", () -> rows(planner).size() == 4);
        assertEquals(4, planner.getAdapter().getSectionCount());
        Await.ticking("no earlier lectures left", () -> planner.binding.txvPreviousLectures.getVisibility() == View.GONE);
    }

    @Test
    public void aPlannerTheBackendRefusesShowsItsMessageAndTheEmptyView() {
        SignedIn.signIn("learner1", false, true);
        // A stored subject the account no longer has
        MemoryPreferenceStore.store.put("selected_subject_id", "SUB-BIO");
        // The dashboard is built after the stored subject is replaced, so the planner's first
        // request uses SUB-BIO and the backend refuses it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        LecturePlannerFragment planner = Screens.child(classroom(dashboard), LecturePlannerFragment.class);

        // The snackbar carries the backend's own message text for the refused subject.
        Await.snackbar(dashboard, "No such subject");
        assertEquals(View.VISIBLE, planner.binding.emptyView.lnrEmptyView.getVisibility());
        // On refusal the adapter holds no sections, which is why only the empty view shows.
        assertEquals(0, planner.getAdapter().getSectionCount());
    }

    @Test
    public void pickingASubjectSavesItAndReloadsThePlanner() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ClassroomFragment classroom = classroom(dashboard);
        LecturePlannerFragment planner = Screens.child(classroom, LecturePlannerFragment.class);
        Await.ticking("the current page", () -> rows(planner).size() == 2);

        // The spinner must have laid out a selected row before a pick; setSelection(1, false) then
        // selects position 1 without animation.
        Await.ticking("the subjects", () -> classroom.binding.spinner.getSelectedView() != null);
        classroom.binding.spinner.setSelection(1, false);
        Await.ticking("the chemistry lectures", () -> rows(planner).size() == 1
                && rows(planner).get(0).getBinding().titleText.getText().toString().equals("Atomic Structure - Bohr Model"));
        // The pick is persisted under selected_subject_id, which the other tabs read too.
        assertEquals("SUB-CHE", MemoryPreferenceStore.store.get("selected_subject_id"));
    }

    @Test
    public void aLecturesRowOpensOntoItsReleasedContents() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        LecturePlannerFragment planner = Screens.child(classroom(dashboard), LecturePlannerFragment.class);
        Await.ticking("the current page", () -> rows(planner).size() == 2);
        // An array so the wait below can reassign the row from inside its lambda.
        LearnerLecturePlannerAdapter.LectureViewHolder[] row = new LearnerLecturePlannerAdapter.LectureViewHolder[1];
        for (LearnerLecturePlannerAdapter.LectureViewHolder r : rows(planner))
            if (r.getBinding().titleText.getText().toString().equals("Kinematics - Projectile Motion")) row[0] = r;

        // The class going on now joins by its URL
        assertEquals("Join Class", row[0].getBinding().txvLectureAction.getText().toString());
        // Join Class starts an ACTION_VIEW intent carrying the lecture's URL, checked on the next
        // lines.
        row[0].getBinding().txvLectureAction.performClick();
        Intent join = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://classroom.example.com/live/LEC-2", join.getDataString());

        row[0].getBinding().txvLectureContent.performClick();
        // Opening the contents can rebind the lecture to another holder, so each poll searches all
        // rows for one whose content list is visible and filled, and points row[0] at it.
        Await.ticking("the lecture's contents", () -> {
            for (LearnerLecturePlannerAdapter.LectureViewHolder r : rows(planner))
                if (r.getBinding().rcvVideos.getVisibility() == View.VISIBLE && r.getBinding().rcvVideos.getChildCount() > 0) row[0] = r;
            return row[0].getBinding().rcvVideos.getChildCount() > 0;
        });
        // Kinematics' contents released to the learner's batch, in the order of its topics: the notes first
        assertEquals(5, row[0].getBinding().rcvVideos.getAdapter().getItemCount());
        // A content row shows the content's title, as the study material tree does
        RecyclerItemLectureVideosBinding first = DataBindingUtil.getBinding(row[0].getBinding().rcvVideos.getChildAt(0));
        // DataBindingUtil.getBinding returns the binding attached to the row's inflated view,
        // giving access to its text fields.
        assertEquals("Kinematics - Class Notes", first.txvContentName.getText().toString());
        // The tapped view is the first child of the content list, which holds the notes row
        // asserted above.
        row[0].getBinding().rcvVideos.getChildAt(0).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ContentViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("CT-104", opened.getStringExtra("content_id"));
        assertEquals(4, opened.getIntExtra("content_view_type", 0));
        // The viewer's study material opens at the lecture's chapter (Kinematics)
        assertEquals("101", opened.getStringExtra("selected_chapter_id"));
    }

    private static View tocRow(RecyclerView tree, String label) {
        // Screens.row finds the tree row whose txvTocName text equals the label; the test uses it
        // both to find rows and to wait for them to appear.
        return Screens.row(tree, R.id.txvTocName, label);
    }

    @Test
    public void theStudyMaterialTreeOpensToAContent() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ClassroomFragment classroom = classroom(dashboard);
        // Pager page 1 holds the study material, so its ChapterFragment is built before
        // Screens.child looks it up.
        classroom.binding.pager.setCurrentItem(1);
        ChapterFragment material = Screens.child(classroom, ChapterFragment.class);
        RecyclerView tree = material.binding.recyclerView;

        // The first unit and its first chapter open by themselves: Mechanics > Kinematics > its topics
        tocRow(tree, "Motion in a Plane");
        // The count with the first unit and chapter opened on their own is kept as the baseline
        // for the closing check.
        int opened = tree.getAdapter().getItemCount();
        assertEquals(5, opened);
        // Each tap on a row's lnrTocRoot opens that level, adding its children below it: topic,
        // then subtopic, then the content that starts the viewer.
        tocRow(tree, "Motion in a Straight Line").findViewById(R.id.lnrTocRoot).performClick();
        tocRow(tree, "Displacement and Velocity").findViewById(R.id.lnrTocRoot).performClick();
        tocRow(tree, "Kinematics - Class Notes").findViewById(R.id.lnrTocRoot).performClick();
        Intent content = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ContentViewerActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("CT-104", content.getStringExtra("content_id"));
        assertEquals(4, content.getIntExtra("content_view_type", 0));

        // Closing the topic takes its subtopics and their contents away again
        tocRow(tree, "Motion in a Straight Line").findViewById(R.id.lnrTocRoot).performClick();
        // Closing the topic must remove all its descendants, subtopics and contents alike, so the
        // count returns exactly to the baseline of 5.
        Await.ticking("the topic closed", () -> tree.getAdapter().getItemCount() == opened);
    }

    @Test
    public void aUnitWithItsOwnContentStillListsItsChapters() {
        // Built directly with no UI, so this checks TocBuilder's output alone.
        ChapterData chapter = new ChapterData(null);
        chapter.setId("CH-1");
        UnitData unit = new UnitData(null, null, List.of(chapter));
        // The unit gets its own content, carrying the number 4 that is also passed to TocBuilder
        // below.
        unit.setContent(List.of(new ContentData("CT-1", null, null, null, null, "Unit notes", 4, 4, null, null, true, null)));
        UnitDisplayData built = new TocBuilder(List.of(4)).buildUnits(List.of(unit), null).get(0);
        // Children equal chapters: the unit's own content neither replaces its chapters nor is
        // added among them.
        assertEquals(built.getChapters(), built.getChildren());
    }
}
