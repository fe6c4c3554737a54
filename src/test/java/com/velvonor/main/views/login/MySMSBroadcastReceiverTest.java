/*
 * Tests that MySMSBroadcastReceiver reads a 4-digit code from an SMS Retriever broadcast.
 * lastOtpLog builds the broadcast by hand and returns the last line logged under the "OTP" tag.
 */
package com.velvonor.main.views.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** An SMS Retriever broadcast hands the receiver the SMS, whose 4-digit code is read. */
@RunWith(RobolectricTestRunner.class)
public class MySMSBroadcastReceiverTest {
    private static String lastOtpLog(int statusCode, String message) {
        // The action and extra keys are the SMS Retriever string values, so the receiver sees what
        // Play services would send.
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(statusCode))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        new MySMSBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OTP");
        // ShadowLog keeps entries across calls, so only the newest one reflects this broadcast.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void theCodeIsReadFromTheMessage() {
        // Status 0 is Play services' success code. The four digits are pulled out of the
        // surrounding text.
        assertEquals("4821", lastOtpLog(0, "Your one-time code is 4821. Do not share it."));
        assertEquals("Failed to read OTP", lastOtpLog(0, "No code here"));
        // A non-success status with no message also logs the failure text rather than throwing.
        assertEquals("Failed to read OTP", lastOtpLog(15, null));
    }
}
