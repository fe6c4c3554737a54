/*
 * Calls WebviewActivity's WebViewClient directly, as the WebView would on navigation, to check its
 * two routes. An enrollment-site URL loads in the same WebView and the activity stays open, while
 * the coaching site's home URL starts CourseListActivity as a new, cleared task and finishes the
 * page.
 */
package com.velvonor.main.views.explore_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.resosir.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Links stay in the enrollment page, except the coaching site's home, which returns to the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void linksStayInsideExceptTheHomeAddressWhichRestartsTheCatalogue() {
        Intent intent = new Intent().putExtra("web_page_url", "https://enroll.example.com/enroll?course=CRS-2&source=1");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        // The shadow exposes the client the activity set on its WebView.
        WebViewClient client = shadowOf(view).getWebViewClient();

        // Only the effect is checked, not the method's return value.
        client.shouldOverrideUrlLoading(view, "https://enroll.example.com/pay");
        assertEquals("https://enroll.example.com/pay", shadowOf(view).getLastLoadedUrl());
        assertFalse(web.isFinishing());

        client.shouldOverrideUrlLoading(view, "https://coaching.example/");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), next.getComponent().getClassName());
        // Masking lets other flags be set, as long as both of these are.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(web.isFinishing());
    }
}
