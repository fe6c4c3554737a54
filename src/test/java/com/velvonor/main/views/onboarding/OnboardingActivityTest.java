/*
 * Walks a learner who signed in without a stored profile through OnboardingActivity. Once the
 * profile is fetched, the test clicks through the tutorial pager's five pages, and the profile
 * page must show the fetched name. A tap then moves to the enrol page showing the batch. Tapping
 * that page starts the dashboard in a cleared task and finishes onboarding.
 */
package com.velvonor.main.views.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.resosir.R;
import com.velvonor.main.views.dashboard.DashboardActivity;
import com.velvonor.main.views.more.MoreScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.onboarding.OnboardingEnrolFragment;
import app.onboarding.OnboardingProfileFragment;
import app.onboarding.OnboardingTutorialFragment;
import app.testing.Await;
import app.testing.FreshApp;

/** A learner, just logged in, pages through the tutorial, sees the profile and the batch, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * The fragment currently in the onboarding frame; each step checks its type to know which page
     * is showing.
     */
    private static Fragment shown(OnboardingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameOnboarding);
    }

    @Test
    public void aLearnerGoesFromTheTutorialThroughProfileAndBatchToTheDashboard() {
        // what the login leaves behind: a token and the role, no profile yet
        MoreScreens.signIn("learner1", false);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // The pager is inspected only after the profile fetch has completed.
        Await.until("the profile fetch", onboarding::isProfileLoaded);

        assertTrue(shown(onboarding) instanceof OnboardingTutorialFragment);
        ViewPager pager = onboarding.findViewById(R.id.viewpagerOnboarding);
        // There are five tutorial pages, so the loop clicks next four times and checks that the
        // index moves from 1 to 4.
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 1; page < 5; page++) {
            onboarding.findViewById(R.id.imgNext).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // A fifth click, on the last page, leaves the tutorial; idling runs the posted fragment
        // transaction.
        onboarding.findViewById(R.id.imgNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Await.until("the profile page with the fetched name", () -> shown(onboarding) instanceof OnboardingProfileFragment
                && "Aarav Sharma".contentEquals(((OnboardingProfileFragment) shown(onboarding)).binding.txvName.getText()));
        ((OnboardingProfileFragment) shown(onboarding)).binding.imgBackground.performClick();
        // The idle commits the transaction, so shown returns the enrol fragment without any
        // waiting.
        shadowOf(Looper.getMainLooper()).idle();

        OnboardingEnrolFragment enrol = (OnboardingEnrolFragment) shown(onboarding);
        // The expected line goes through lbl_batch_learner with the seeded batch name, so it
        // follows the resource's wording.
        String batch = onboarding.getString(R.string.lbl_batch_learner, "JEE 2025 - Alpha");
        Await.until("the batch", () -> batch.contentEquals(enrol.binding.nameView.getText()));
        enrol.binding.rootLayout.performClick();

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(onboarding.isFinishing());
    }
}
