/*
 * Holds a decoded to-do payload: optional pending action dates, lecture entries and three
 * timestamp strings, plus helpers that turn those timestamps into display text. Every helper
 * parses with the pattern yyyy-MM-dd'T'HH:mm:ssZ, whose Z takes a numeric offset such as +0530.
 * The result is formatted in the device's default time zone, so the day shown can differ from the
 * day written in the string.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class TodoData(
        @Json(name = "pending_action_dates") val pendingActionDates: List<String>?,
        @Json(name = "lectures") val lectures: List<LectureTodoData>?,
        @Json(name = "date") val date: String?,
        @Json(name = "future_lecture_date") val future_lecture_date: String?,
        @Json(name = "past_lecture_date") val past_lecture_date: String?
) {
    /**
     * Returns an empty string for a null or empty value, and otherwise the yyyy-MM-dd day in the
     * local zone; a string that does not match the pattern makes parse throw.
     */
    fun getFormattedFutureLectureDate(): String {
        var dateStr = ""
        if (future_lecture_date != null && !future_lecture_date.isEmpty()) {
            val iso8601: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val date: Date = iso8601.parse(future_lecture_date)
            val parseStrSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dateStr = parseStrSimpleDateFormat.format(date)
        }
        return dateStr
    }

    /**
     * Same conversion as getFormattedFutureLectureDate, applied to past_lecture_date.
     */
    fun getFormattedPastLectureDate(): String {
        var dateStr = ""
        if (past_lecture_date != null && !past_lecture_date.isEmpty()) {
            val iso8601: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val date: Date = iso8601.parse(past_lecture_date)
            val parseStrSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dateStr = parseStrSimpleDateFormat.format(date)
        }
        return dateStr
    }

    /**
     * Compares the lecture's day with today after zeroing both calendars to local midnight, so
     * only the day counts. Only one neighbouring day is checked: one day ahead gives "Tommorow"
     * and one day behind gives "Yesterday". Anything further, such as two days ahead, falls
     * through to the dd MMM yyyy form, and date must hold a timestamp in the parse pattern.
     */
    fun getLectureDayLabel(): String {
        val lectureDay: Calendar = Calendar.getInstance()
        lectureDay.setTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(date))
        lectureDay.set(Calendar.HOUR_OF_DAY, 0)
        lectureDay.set(Calendar.MINUTE, 0)
        lectureDay.set(Calendar.SECOND, 0)
        lectureDay.set(Calendar.MILLISECOND, 0)
        val referenceDay: Calendar = Calendar.getInstance()
        referenceDay.set(Calendar.HOUR_OF_DAY, 0)
        referenceDay.set(Calendar.MINUTE, 0)
        referenceDay.set(Calendar.SECOND, 0)
        referenceDay.set(Calendar.MILLISECOND, 0)
        if(lectureDay.getTime().equals(referenceDay.getTime())){
            return "Today"
        }
        else if(lectureDay.getTime().after(referenceDay.getTime())){
            referenceDay.add(Calendar.DAY_OF_YEAR,1)
            if(lectureDay.getTime().equals(referenceDay.getTime())){
                return "Tommorow"
            }
        }
        else if(lectureDay.getTime().before(referenceDay.getTime())){
            referenceDay.add(Calendar.DAY_OF_YEAR,-1)
            if(lectureDay.getTime().equals(referenceDay.getTime())){
                return "Yesterday"
            }
        }
        val parseStrSimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        return parseStrSimpleDateFormat.format(lectureDay.getTime())
    }
}
