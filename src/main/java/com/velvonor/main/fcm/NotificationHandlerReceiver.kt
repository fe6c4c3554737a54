/*
 * Handles a tap on the notification body. It restarts the app's task at the splash screen when the
 * app is backgrounded, or at the dashboard otherwise. The payload only decides whether anything
 * opens: without one nothing does, and neither activity receives it.
 */
package com.velvonor.main.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.config.DebugConfig
import com.velvonor.main.ResApplication
import com.velvonor.main.views.dashboard.DashboardActivity
import com.velvonor.main.views.splash.SplashActivity

class NotificationHandlerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationPayload = intent?.getParcelableExtra<NotificationPayload>("notification_payload")
        DebugConfig.logSecondary("NotificationHandlerReceiver", notificationPayload.toString())
        if(notificationPayload == null) return
        val resApplication = context!!.applicationContext as ResApplication
        if(resApplication.isAppBackgrounded()) {
            val startIntent = Intent(context, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops any existing back stack, so the chosen
            // screen becomes the task's only activity.
            startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(startIntent)
        } else {
            val startIntent = Intent(context, DashboardActivity::class.java)
            startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(startIntent)
        }
    }
}
