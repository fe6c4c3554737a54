/*
 * Handles taps on a notification's action button. It dismisses the notification by the id in the
 * intent and opens the live-class URL in a browser for the BROWSER action. It then collapses the
 * notification tray.
 */
package com.velvonor.main.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.launch.LaunchTarget

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Dismiss the notification whose action was tapped
        try {
            val notificationId = intent?.getIntExtra("notification_id", 0)
            val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is kept in its own try so a failed cancel still lets the URL open. A missing or
        // wrong-typed action extra makes the cast throw, which skips both the launch and the tray
        // close.
        try {
            val notificationAction = intent?.getSerializableExtra("notification_action") as LaunchTarget
            when (notificationAction) {
                LaunchTarget.BROWSER -> {
                    val liveClassUrl = intent?.getStringExtra("live_class_url")
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    // NEW_TASK is needed because the activity is started from a receiver's context
                    // rather than from an activity.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    browserIntent.data = Uri.parse(liveClassUrl)
                    context?.startActivity(browserIntent)
                }
                else ->{

                }
            }
            // This is used to close the notification tray
            val it= Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context!!.sendBroadcast(it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
