package com.velvonor.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Date helpers of the faculty lecture cards. */
object DateTimeUtil {
    /**
     * "10:00 AM - 11:00 AM" for a start stamp ("yyyy-MM-dd'T'HH:mm:ssZ") and a length in hours;
     * empty for a missing or unreadable start.
     */
    fun getTimeSpan(startDateTime: String?, durationHrs: Int): String {
        if (startDateTime.isNullOrEmpty()) return ""
        val start = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(startDateTime)
        } catch (e: Exception) {
            null
        } ?: return ""
        val end = Calendar.getInstance().apply { time = start; add(Calendar.HOUR_OF_DAY, durationHrs) }.time
        val time = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        return time.format(start) + " - " + time.format(end)
    }
}
