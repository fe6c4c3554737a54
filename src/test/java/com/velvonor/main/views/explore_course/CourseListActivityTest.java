/*
 * Exercises CourseListActivity's catalogue and its filter drawer through the CourseScreens
 * helpers, which idle the main looper until the list shows exactly the given titles in order. The
 * first test narrows the list by an exam and then by a class, clears the filter, and checks that
 * the register and login buttons start their screens. The second calls CourseListViewModel
 * directly for filter edge cases. Each filter step waits for the new list before the next step,
 * because titles are read off laid-out rows.
 */
package com.velvonor.main.views.explore_course;

import static com.velvonor.main.views.explore_course.CourseScreens.FOUNDATION;
import static com.velvonor.main.views.explore_course.CourseScreens.JEE_ONE_YEAR;
import static com.velvonor.main.views.explore_course.CourseScreens.JEE_TWO_YEAR;
import static com.velvonor.main.views.explore_course.CourseScreens.NEET_REPEATER;
import static com.velvonor.main.views.explore_course.CourseScreens.awaitTitles;
import static com.velvonor.main.views.explore_course.CourseScreens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.resosir.R;
import com.velvonor.main.views.login.LeadGenerateActivity;
import com.velvonor.main.views.login.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.explore.courses.CourseListViewModel;
import app.network.ApiClient;
import app.repository.ToDoRepository;
import app.rx.RxCacheTransformer;
import app.usecase.ExploreCourseUseCase;
import app.testing.FreshApp;

/** The course catalogue the splash lands on without a token, and its filter drawer. */
@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void theCataloguesCoursesAreListedAndNarrowedByExamOrClass() {
        CourseListActivity screen = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        awaitTitles(screen, JEE_TWO_YEAR, JEE_ONE_YEAR, NEET_REPEATER, FOUNDATION);

        // The filters menu item opens the drawer that pick() searches.
        shadowOf(screen).clickMenuItem(R.id.menu_filters);
        pick(screen, R.id.rcvExams, "NEET (UG)");
        awaitTitles(screen, NEET_REPEATER);
        // The result, JEE One-Year, is not a NEET course, so the class pick replaces the earlier
        // exam pick instead of being combined with it.
        pick(screen, R.id.rxvClasses, "Class XII");
        awaitTitles(screen, JEE_ONE_YEAR);
        // Clearing restores all four courses in their original order.
        CourseScreens.drawer(screen).findViewById(R.id.btnClearFilter).performClick();
        awaitTitles(screen, JEE_TWO_YEAR, JEE_ONE_YEAR, NEET_REPEATER, FOUNDATION);

        screen.getBinding().btnRegister.performClick();
        assertEquals(LeadGenerateActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.getBinding().btnLogin.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFilterMatchesOnlyItsOwnKindOfIdAndNeedsTheLoadedCatalogue() {
        CourseListActivity screen = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        awaitTitles(screen, JEE_TWO_YEAR, JEE_ONE_YEAR, NEET_REPEATER, FOUNDATION);

        // No id at all, or an exam filter given a class id, matches no course
        screen.getViewModel().filterCourses(false, null);
        // Calling awaitTitles with no titles waits for an empty list.
        awaitTitles(screen);
        // The empty result stays until the catalogue is refreshed, so the next case starts from
        // the full list.
        screen.getViewModel().refreshCourses();
        awaitTitles(screen, JEE_TWO_YEAR, JEE_ONE_YEAR, NEET_REPEATER, FOUNDATION);
        screen.getViewModel().filterCourses(true, "CLS-11");
        awaitTitles(screen);

        // Before the catalogue has loaded there is nothing to filter
        CourseListViewModel fresh = new CourseListViewModel(
                new ExploreCourseUseCase(new ToDoRepository(new ApiClient()), new RxCacheTransformer()));
        fresh.filterCourses(true, "CAT-JEE");
        // Filtering leaves the courses value unset, null rather than an empty list.
        assertNull(fresh.getCourses().getValue());
    }
}
