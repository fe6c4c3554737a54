/*
 * Feeds data-only pushes to MyFirebaseMessagingService and checks the notifications it posts,
 * through Robolectric's shadow NotificationManager. Each push carries one data key,
 * message_payload, which holds a JSON object with title, message, notification_type and url. The
 * tests do not send the notification's PendingIntents. They take each wrapped Intent with
 * getSavedIntent and call onReceive on the receiver by hand: NotificationHandlerReceiver for a tap
 * on the notification, NotificationActionReceiver for the Join action. Activities those receivers
 * start are read from the application's shadow.
 */
package com.velvonor.main.views.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.velvonor.main.fcm.MyFirebaseMessagingService;
import com.velvonor.main.fcm.NotificationActionReceiver;
import com.velvonor.main.fcm.NotificationHandlerReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A data push becomes a notification; tapping it opens the app, "Join" opens the class. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * The builder's argument is the message's recipient; the service here reads only the data map.
     */
    private static RemoteMessage push(String payloadJson) {
        return new RemoteMessage.Builder("app").addData("message_payload", payloadJson).build();
    }

    @Test
    public void aLiveClassPushIsShownAndItsActionsOpenTheAppAndTheClass() {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate, and onMessageReceived is then called directly on
        // the same thread.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("{\"title\":\"Physics live class\",\"message\":\"Starts in 10 minutes\","
                + "\"notification_type\":\"live_class\",\"url\":\"https://class.example.com/live/42\"}"));

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Exactly one notification is posted for a single push.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Physics live class", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Starts in 10 minutes", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A live_class push gets a single action, labelled with the join-class string.
        assertEquals(1, notification.actions.length);
        assertEquals(app.getString(com.resosir.R.string.lbl_join_class), notification.actions[0].title.toString());

        // Tapping the notification opens the dashboard while the app is in the foreground
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The content intent is aimed at a receiver, not an activity, and that receiver is what
        // starts the dashboard.
        new NotificationHandlerReceiver().onReceive(app, tap);
        // The receiver is given the application as its context, so the started activity is on the
        // application's shadow.
        assertEquals(DashboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // "Join" closes the notification and opens the class URL in a browser
        Intent join = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        new NotificationActionReceiver().onReceive(app, join);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://class.example.com/live/42", browser.getDataString());
        // Handling Join also cancels the notification, so none is left.
        assertEquals(0, notifications.size());
    }

    @Test
    public void otherPushesHaveNoJoinAction() {
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("{\"title\":\"New notes\",\"message\":\"Kinematics notes released\","
                + "\"notification_type\":\"content\",\"url\":\"\"}"));

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New notes", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A content push with an empty url gets no actions at all, so the array is null, not
        // empty.
        assertNull(notification.actions);
    }

    @Test
    public void aLaterLiveClassPushJoinsItsOwnClass() {
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("{\"title\":\"Physics live class\",\"message\":\"Starts now\","
                + "\"notification_type\":\"live_class\",\"url\":\"https://class.example.com/live/42\"}"));
        service.onMessageReceived(push("{\"title\":\"Chemistry live class\",\"message\":\"Starts now\","
                + "\"notification_type\":\"live_class\",\"url\":\"https://class.example.com/live/43\"}"));

        // Both pushes post notifications, and the loop picks the Chemistry one by title instead of
        // relying on the list's order.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        for (Notification notification : notifications.getAllNotifications()) {
            if (!"Chemistry live class".equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) continue;
            new NotificationActionReceiver().onReceive(app, shadowOf(notification.actions[0].actionIntent).getSavedIntent());
            // Joining the later notification must open URL 43, not the earlier push's 42.
            assertEquals("https://class.example.com/live/43", shadowOf(app).getNextStartedActivity().getDataString());
            return;
        }
        // Reached only if no posted notification has the later push's title.
        throw new AssertionError("no notification for the later push");
    }
}
