/*
 * Tests AppUpdateActivity's store link. It starts a view intent for the store listing. If nothing
 * on the device can open that intent, the screen stays open.
 */
package com.velvonor.main.views.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.resosir.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.testing.FreshApp;

/** The app-update screen the splash opens sends the user to the store listing. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void theStoreLinkOpensTheListing() {
        AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        update.findViewById(R.id.txvPlaystore).performClick();

        Intent next = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("play.google.com", next.getData().getHost());
        // The intent is aimed at the Play Store app's package, while its URL still points to the
        // web listing host.
        assertEquals("com.android.vending", next.getPackage());
    }

    @Test
    public void withNothingToOpenTheLinkTheScreenStays() {
        AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        // No store app and no browser on this device
        shadowOf(update.getApplication()).checkActivities(true);
        update.findViewById(R.id.txvPlaystore).performClick();

        assertNull(shadowOf(update).getNextStartedActivity());
        assertFalse(update.isFinishing());
    }
}
