/*
 * Holds one lecture entry decoded from snake_case JSON keys, with every field nullable so that
 * missing keys are accepted. It also offers display values worked out from those fields: a date
 * and a time taken from start_date_time, and a room with a fallback. The getters parse afresh on
 * each call and keep no cached state.
 */
package com.velvonor.main.data.model.dashboard

import app.module.util.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class LecturesDashboardData(
        @Json(name = "start_date_time")
        val startDateTime: String?,
         @Json(name = "subject")
        val subject: String?,
         @Json(name = "title")
        val title: String?,
         @Json(name = "room")
        val room: String?,
         @Json(name = "faculty")
        val faculty: String?,
         @Json(name = "is_delivered")
        val isDelivered: Boolean?,
         @Json(name = "url")
        val url: String?,
         @Json(name = "action_label")
        val actionLabel: String?,
         @Json(name = "mode")
        val mode: Int?
) {
    /**
     * Parses startDateTime with an offset-bearing pattern and reformats it as "dd MMM yyyy" in
     * English. The output formatter has no time zone set, so the date is shown in the device's
     * default zone. A null startDateTime gives "", but text that does not match the pattern makes
     * parse throw ParseException.
     */
    val formattedDate: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date: Date? = startDateTime?.let { dateFormat.parse(it) }
            return date?.let { formatter.format(it) } ?: ""
        }

    /**
     * Uses the same parse as formattedDate but prints a 12-hour clock with an AM/PM marker, e.g.
     * 14:05 local time becomes "02:05 PM"; null input gives "".
     */
    val formattedTime: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val formatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val date: Date? = startDateTime?.let { dateFormat.parse(it) }
            return date?.let { formatter.format(it) } ?: ""
        }

    /**
     * Falls back to "NA" whenever DateUtils.isEmpty(room) is true; otherwise the room is returned
     * as is.
     */
    val roomOrDefault: String?
        get() = if (DateUtils.isEmpty(room)) "NA" else room
}
