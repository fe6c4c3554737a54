/*
 * Handles the Play services SMS Retriever broadcast and pulls a four-digit code out of the
 * received message text. The result goes only to DebugConfig logging, and the code is not stored
 * or passed on.
 */
package com.velvonor.main.views.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.config.DebugConfig
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver: BroadcastReceiver() {

    /**
     * There are no word boundaries, so find takes the first four consecutive digits: in "Code
     * 123456" it matches "1234".
     */
    val otpPattern = "(\\d{4})".toRegex()

    override fun onReceive(context: Context?, intent: Intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            val extras = intent.extras
            // extras!! throws if the broadcast carries no extras.
            val status = extras!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?
            val statusCode = status?.statusCode
            // Status code 0 leads to extraction and 15 logs a failure, while any other code or a
            // missing status is ignored.
            when (statusCode) {
                0 -> {
                    // Get SMS message contents
                    val message = extras["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as CharSequence
                    // Extract one-time code from the message
                    val otpMatch = otpPattern.find(message)
                    if (otpMatch?.value != null) {
                        DebugConfig.logSecondary("OTP", otpMatch.value)
                    } else {
                        DebugConfig.logSecondary("OTP", "Failed to read OTP")
                    }
                }
                15 -> {
                    DebugConfig.logSecondary("OTP", "Failed to read OTP")

                }
            }
        }
    }
}
