/*
 * Walks from the course catalogue into one course's detail screen and on to its enrollment web
 * page, and separately checks the subject-hours total view model. The first test builds the detail
 * screen from the very Intent the list card started, so it gets the extras a real tap passes. It
 * then idles the main looper until the subject grid and the total label are bound, taps Enroll,
 * and builds WebviewActivity from that intent to check the URL that was actually loaded. The
 * second test calls SubjectTotalViewModel directly with hand-made entities.
 */
package com.velvonor.main.views.explore_course;

import static com.velvonor.main.views.explore_course.CourseScreens.FOUNDATION;
import static com.velvonor.main.views.explore_course.CourseScreens.JEE_ONE_YEAR;
import static com.velvonor.main.views.explore_course.CourseScreens.JEE_TWO_YEAR;
import static com.velvonor.main.views.explore_course.CourseScreens.NEET_REPEATER;
import static com.velvonor.main.views.explore_course.CourseScreens.awaitTitles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.resosir.R;
import com.velvonor.main.data.model.explore_course.SubjectDataEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.CourseSubjectItemBinding;
import app.explore.courses.SubjectTotalViewModel;
import app.testing.Await;
import app.testing.FreshApp;

/** A course's detail with its subjects and total hours, and Enroll to its page. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * Reads only the rows attached as children of the grid, in child order. Rows not yet laid out
     * are missing, so the comparison below passes only once all three are on screen.
     */
    private static List<String> subjects(CourseDetailActivity detail) {
        List<String> subjects = new ArrayList<>();
        RecyclerView grid = detail.getBinding().rcvSubjects;
        for (int i = 0; i < grid.getChildCount(); i++) {
            CourseSubjectItemBinding row = DataBindingUtil.getBinding(grid.getChildAt(i));
            subjects.add(row.subjectNameText.getText().toString());
        }
        return subjects;
    }

    @Test
    public void aCourseShowsItsSubjectsAndHoursAndEnrollOpensItsPage() {
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        awaitTitles(list, JEE_TWO_YEAR, JEE_ONE_YEAR, NEET_REPEATER, FOUNDATION);
        // Card 0 is the JEE two-year course, as the title order awaited just above confirms.
        CourseScreens.card(list, 0).cardView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());

        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, opened).setup().get();
        List<String> expected = Arrays.asList("Physics: 320 hrs", "Chemistry: 300 hrs", "Mathematics: 340 hrs");
        Await.until("the subjects and the total hours", () -> {
            // Each poll moves the paused main looper on by 50 ms so that posted work and frames
            // get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The total is 320 + 300 + 340 = 960 hours.
            return subjects(detail).equals(expected)
                    && "Total academic hours: 960 hrs".contentEquals(detail.getBinding().txvTotalHours.getText());
        });
        assertEquals(JEE_TWO_YEAR, detail.getBinding().txvCourseTitle.getText().toString());

        detail.getBinding().btnEnroll.performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The whole URL is compared as a string, so parameter order matters.
        String url = "https://enroll.example.com/enroll?course=CRS-1&source=1";
        assertEquals(url, page.getStringExtra("web_page_url"));
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        // The shadow's last loaded URL shows the WebView actually loaded the page, not just
        // received the extra.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theTotalCountsMissingHoursAsNone() {
        SubjectTotalViewModel total = new SubjectTotalViewModel();
        // The third constructor argument holds the hours: 2, missing, 3. A missing value counts as
        // 0, so the total is 2 + 0 + 3 = 5, kept as a string.
        total.updateTotal(Arrays.asList(new SubjectDataEntity("1", null, "2", "Physics"),
                new SubjectDataEntity("2", null, null, "Chemistry"),
                new SubjectDataEntity("3", null, "3", "Biology")));
        assertEquals("5", total.getTotal().get());
        // A null list resets the total to "0" instead of failing.
        total.updateTotal(null);
        assertEquals("0", total.getTotal().get());
    }
}
