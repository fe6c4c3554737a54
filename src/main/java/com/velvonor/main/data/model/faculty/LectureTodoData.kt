/*
 * Holds one lecture to-do item from JSON and formats its time span as start and end clock times.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@JsonClass(generateAdapter = true)
data class LectureTodoData(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "room")
    val room: String?,
    @Json(name = "start_date_time")
    val startDateTime: String?,
    @Json(name = "duration_hrs")
    val durationHrs: Int?,
    @Json(name = "classs")
    val classs: String?,
    @Json(name = "batch")
    val batch: String?,
    @Json(name = "is_tentative")
    val isTentative: Boolean?,
    @Json(name = "important_label")
    val importantLabel: String?,
    @Json(name = "activities")
    val activities: List<TodoActivitiesData>?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "action_label")
    val actionLabel: String?,
    @Json(name = "mode")
    val mode: Int?
) {
    /**
     * Parses startDateTime with a numeric zone offset and adds durationHrs whole hours. It prints
     * both ends as 12-hour times in the default zone: a start of 11:30 PM with 2 hours gives
     * "11:30 PM - 01:30 AM". A null duration adds nothing.
     */
    fun getTimeRange(): String {
        return try {
            // A null start returns the empty string at once; text that fails to parse also ends in
            // the empty string through the catch.
            val dateStr = startDateTime ?: return ""
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val date = inputFormat.parse(dateStr)
            val startFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.HOUR_OF_DAY, durationHrs ?: 0)
            val endFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            "${startFormat.format(date)} - ${endFormat.format(calendar.time)}"
        } catch (e: Exception) {
            ""
        }
    }
}
