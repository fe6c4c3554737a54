package app.faculty.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;
import com.velvonor.main.views.dashboard.DashboardActivity;
import com.velvonor.main.views.faculty.content_release.DppToReleaseActivity;
import com.velvonor.main.views.faculty.content_release.ReleaseContentActivity;
import com.velvonor.main.views.faculty.content_release.ReleaseExerciseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.Date;

import app.date.CalendarDialogFragment;
import app.lecture.planner.LecturePlannerFragment;
import app.module.util.DateUtils;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.Screens;
import app.testing.SignedIn;
import com.velvonor.main.views.more.MoreScreens;
import stubs.backend.StubBackend;

/** The faculty's lecture schedule, its to-do for a day and the calendar. */
@RunWith(RobolectricTestRunner.class)
// A phone's height, so a lecture card has room for its activities
@Config(qualifiers = "w411dp-h891dp")
public class TodoFragmentTest {
    /**
     * Each test gets a new backend, so the topic posted as delivered in one test is not already
     * delivered in the next one.
     */
    @Rule
    public final FreshApp freshApp = new FreshApp();

    static TodoFragment todo(DashboardActivity dashboard) {
        FacultyLectureScheduleFragment schedule = Screens.tab(dashboard, R.id.menuLecture, FacultyLectureScheduleFragment.class);
        return Screens.child(schedule, TodoFragment.class);
    }

    /** The laid-out page of the lecture titled title. */
    static View page(TodoFragment todo, String title) {
        // A one-element array lets the lambda hand back the page it finds, since a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        Await.ticking("the lecture " + title, () -> {
            // Every child of bannerPager is scanned on each round, not only the current item;
            // ticking lets layout run until a page with this title exists, and the last match
            // wins.
            for (int i = 0; i < todo.getBinding().bannerPager.getChildCount(); i++) {
                View page = todo.getBinding().bannerPager.getChildAt(i);
                if (title.equals(((TextView) page.findViewById(R.id.txvLectureTitle)).getText().toString())) found[0] = page;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void todaysLecturesShowWithTheirActivities() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TodoFragment todo = todo(dashboard);
        View page = page(todo, "Kinematics - Projectile Motion");
        // The adapter count of 1 shows that the day holds a single lecture.
        assertEquals(1, todo.adapter.getCount());
        assertEquals("Today", todo.getBinding().titleText.getText().toString());

        RecyclerView activities = page.findViewById(R.id.recyclerActivities);
        Screens.row(activities, R.id.txvActivityTitle, "Release study material").findViewById(R.id.cardActivity).performClick();
        ShadowActivity.IntentForResult release = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(ReleaseContentActivity.class.getName(), release.intent.getComponent().getClassName());
        // The request code and extras are asserted as exact values, so a change to any of them in
        // the card's launch code fails this test.
        assertEquals(10023, release.requestCode);
        assertEquals("LEC-2", release.intent.getStringExtra("lecture_id"));
        assertEquals(1, release.intent.getIntExtra("activity_type_id", 0));

        Screens.row(activities, R.id.txvActivityTitle, "Mark topics delivered").findViewById(R.id.cardActivity).performClick();
        // The delivery card is also started for a result and differs from the release card in
        // activity_type_id, expected to be 2.
        assertEquals(2, shadowOf(dashboard).getNextStartedActivityForResult().intent.getIntExtra("activity_type_id", 0));
        Screens.row(activities, R.id.txvActivityTitle, "Release exercise").findViewById(R.id.cardActivity).performClick();
        assertEquals(ReleaseExerciseActivity.class.getName(), shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Screens.row(activities, R.id.txvActivityTitle, "Release DPP").findViewById(R.id.cardActivity).performClick();
        // For the DPP card, only the started class and lecture_id are checked.
        Intent dpp = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DppToReleaseActivity.class.getName(), dpp.getComponent().getClassName());
        assertEquals("LEC-2", dpp.getStringExtra("lecture_id"));
    }

    /** The count an activity's card shows. */
    private static String count(View card) {
        // The count is read from the third child of the title's parent, so this depends on the
        // card layout order; a reordered layout would read another view or throw
        // ClassCastException.
        return ((TextView) ((android.view.ViewGroup) card.findViewById(R.id.txvActivityTitle).getParent()).getChildAt(2)).getText().toString();
    }

    @Test
    public void aReleaseReloadsTheDay() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TodoFragment todo = todo(dashboard);
        RecyclerView activities = page(todo, "Kinematics - Projectile Motion").findViewById(R.id.recyclerActivities);
        // Starts at 4/6, so the single delivery posted below should make it 5/6.
        assertEquals("4/6", count(Screens.row(activities, R.id.txvActivityTitle, "Mark topics delivered")));
        Screens.row(activities, R.id.txvActivityTitle, "Mark topics delivered").findViewById(R.id.cardActivity).performClick();
        ShadowActivity.IntentForResult delivery = shadowOf(dashboard).getNextStartedActivityForResult();

        // The screen marked one more topic delivered and closed with RESULT_OK
        MoreScreens.call("POST", "faculty/lecture-toc-delivered", StubBackend.issueToken("faculty1"), "lecture_id=LEC-2&toc_id=TP-KIN-2");
        // Returning RESULT_OK for the recorded intent runs the dashboard's result handling, which
        // has to reload the day for the count to change.
        shadowOf(dashboard).receiveResult(delivery.intent, Activity.RESULT_OK, null);
        // The page is looked up again on every round, so the text is read from whatever page shows
        // that lecture after the reload, not from a view captured before it.
        Await.ticking("the day reloaded", () -> "5/6".equals(count(Screens.row(
                page(todo, "Kinematics - Projectile Motion").findViewById(R.id.recyclerActivities), R.id.txvActivityTitle, "Mark topics delivered"))));
    }

    @Test
    public void theCalendarMarksPendingDaysAndPicksAnotherDay() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TodoFragment todo = todo(dashboard);
        page(todo, "Kinematics - Projectile Motion");

        todo.getBinding().bannerImage.performClick();
        CalendarDialogFragment calendar = Screens.child(todo.getParentFragment(), CalendarDialogFragment.class);
        // The date grid is taken as the second child of the dialog's root view, so this depends on
        // the dialog's layout order.
        GridView grid = (GridView) ((android.view.ViewGroup) calendar.requireView()).getChildAt(1);
        // Both dates are stripped of their time, like the grid's items, so that equals matches
        // calendar days; for example, now plus one day, stripped, equals tomorrow's cell at
        // midnight.
        Calendar day = Calendar.getInstance();
        Date today = DateUtils.stripTime(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        Date tomorrow = DateUtils.stripTime(day.getTime());
        // Both cells stay null if the grid lacks that day, and the later use then throws a
        // NullPointerException.
        View todayCell = null, tomorrowCell = null;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Date cell = DateUtils.stripTime((Date) grid.getAdapter().getItem(i));
            // getView with a null convertView builds a new cell view, and the checks and the click
            // act on that view.
            if (cell.equals(today)) todayCell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.txvDate);
            // Relative compound drawables come in the order start, top, end, bottom, so index 3
            // checked below is the mark under the date.
            if (cell.equals(tomorrow)) tomorrowCell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.txvDate);
        }
        // Today's lecture has its activities left: the day is marked
        assertTrue(((TextView) todayCell).getCompoundDrawablesRelative()[3] != null);

        // Clicking tomorrow's cell should load that day, so the test then waits for the page of
        // tomorrow's lecture.
        tomorrowCell.performClick();
        page(todo, "Laws of Motion - Newton's Laws");
        // The title text is compared exactly as the fragment sets it for the next day.
        assertEquals("Tommorow", todo.getBinding().titleText.getText().toString());
        assertEquals(1, todo.adapter.getCount());
    }

    @Test
    public void aDayWithoutLecturesMovesOnToTheNextLectureDay() {
        // faculty2 has no lecture today, one two days ago and one in three days: the next one comes first
        SignedIn.signIn("faculty2", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TodoFragment todo = todo(dashboard);
        // Waiting for this title shows that the upcoming lecture was chosen over the past one, and
        // the count of 1 shows that only that day was loaded.
        page(todo, "Quadratic Equations - Common Roots");
        assertEquals(1, todo.adapter.getCount());
    }

    @Test
    public void thePlannerTabPagesTheBatchsLectures() {
        SignedIn.signIn("faculty1", true, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        FacultyLectureScheduleFragment schedule = Screens.tab(dashboard, R.id.menuLecture, FacultyLectureScheduleFragment.class);
        // Moving the view pager to page 1 shows the planner, which is then found as a child of the
        // schedule fragment.
        schedule.binding.viewPager.setCurrentItem(1);
        LecturePlannerFragment planner = Screens.child(schedule, LecturePlannerFragment.class);
        RecyclerView list = planner.binding.recyclerViewLecture;

        // Batch Alpha's current page: the lecture on now and tomorrow's, with the earlier two to page back to
        Screens.row(list, R.id.txvAttendanceOrBatch, "Batch Strength : 40");
        // The earlier-lectures label becomes visible only once the earlier lectures' count is
        // known, so this waits for it.
        Await.ticking("the earlier lectures' count", () -> planner.binding.txvPreviousLectures.getVisibility() == View.VISIBLE);
        // The current page holds two sections, the lecture on now and tomorrow's.
        assertEquals(2, planner.getAdapter().getSectionCount());
        // The toggle brings in the two earlier lectures, so the section count then rises from 2 to
        // 4.
        planner.binding.firstToggle.performClick();
        // A delivered lecture shows its attendance
        Screens.row(list, R.id.txvAttendanceOrBatch, "Attendance : 36");
        assertEquals(4, planner.getAdapter().getSectionCount());
    }
}
