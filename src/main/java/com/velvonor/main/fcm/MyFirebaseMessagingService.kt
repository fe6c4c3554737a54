/*
 * Turns incoming push messages into one system notification. onMessageReceived decodes the JSON
 * string under the "message_payload" data key into a NotificationPayload. It passes the result to
 * showNotification, which builds the notification and sends a tap to NotificationHandlerReceiver.
 * For live classes it also adds a join button routed to NotificationActionReceiver. Messages
 * without data are only logged.
 */
package com.velvonor.main.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.config.DebugConfig
import app.flags.FeatureFlags
import app.launch.LaunchTarget
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.resosir.R
import com.squareup.moshi.Moshi

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object ServiceCompanion {
        val TAG: String = MyFirebaseMessagingService::class.java.simpleName
    }
    /**
     * Every notification is posted under this one id, so a new message replaces the one already
     * shown. The join action carries the same id so its receiver can cancel that entry.
     */
    private val notificationId = 10023

    override fun onNewToken(token: String) {
        DebugConfig.logPrimary(ServiceCompanion.TAG, "Refreshed token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Any exception from parsing or posting is printed and swallowed, so a malformed payload
        // shows nothing rather than crashing the service.
        try {
            DebugConfig.logSecondary(ServiceCompanion.TAG, remoteMessage.toString())
            val payload = remoteMessage.data
            if (payload.isNotEmpty()) {
                DebugConfig.logPrimary(ServiceCompanion.TAG, "Message data payload: $payload")
                // Moshi resolves the NotificationPayload adapter through its @JsonClass
                // annotation, which leads it to NotificationPayloadJsonAdapter.
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(NotificationPayload::class.java)
                showNotification(jsonAdapter.fromJson(payload["message_payload"]))
            } else if (remoteMessage.notification != null) {
                DebugConfig.logPrimary(ServiceCompanion.TAG, "Message Notification Body: ${remoteMessage.notification?.body}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showNotification(messagePayload: NotificationPayload?) {
        val intent = Intent(this, NotificationHandlerReceiver::class.java)
        intent.putExtra("notification_payload", messagePayload)
        // With request code 0 and FLAG_UPDATE_CURRENT, each new notification rewrites the extras
        // of the existing pending intent, so a tap delivers the latest payload.
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        var notificationManager: NotificationManager
        val channelId = "channel_id"
        // Channels are required from Android 8.0. Creating the channel on every message is
        // harmless, because an existing channel keeps its user-visible settings apart from name
        // and description.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "channel_name"
            val channelDescription = "channel_desc"
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val notificationChannel = NotificationChannel(channelId, channelName, importance).apply {
                description = channelDescription
            }

            notificationManager = getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        // Below API 21 the launcher mipmap is used in place of the notification drawable.
        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            R.drawable.ic_notification_icon
        else {
            FeatureFlags.isFeatureOn()
            R.mipmap.ic_launcher
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(icon)
            .setContentTitle(messagePayload?.title)
            .setContentText(messagePayload?.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messagePayload?.message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
        when(messagePayload?.notificationType) {
            "live_class" -> {
                // The join button is added only when the type is "live_class" and url is
                // non-empty. Other types get just the tap action.
                if(messagePayload?.url?.isNotEmpty() == true) {
                    val actionsIntent = Intent(this, NotificationActionReceiver::class.java)
                    actionsIntent.putExtra("notification_action", LaunchTarget.BROWSER)
                    actionsIntent.putExtra("live_class_url", messagePayload?.url)
                    actionsIntent.putExtra("notification_id", notificationId)
                    val actionPendingIntent = PendingIntent.getBroadcast(this, 0, actionsIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    notificationBuilder.addAction(R.drawable.ic_nav_classrooom, getString(R.string.lbl_join_class), actionPendingIntent)
                }
            }
        }
        // Auto-cancel dismisses the notification only when its body is tapped, not an action
        // button. That is why the action receiver cancels by id.
        notificationBuilder.setAutoCancel(true)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
