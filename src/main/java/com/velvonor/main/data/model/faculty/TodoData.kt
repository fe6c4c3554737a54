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
     * Returns an empty string when the field is null or empty. Otherwise it reads the timestamp
     * with a numeric zone offset and returns the day as yyyy-MM-dd. Text that does not match the
     * pattern throws ParseException.
     */
    fun getFormattedFutureLectureDate(): String {
        var dateStr = ""
        if (future_lecture_date != null && !future_lecture_date.isEmpty()) {
            val iso8601: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val date: Date = iso8601.parse(future_lecture_date)
            val parseStrSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // No time zone is set on this formatter, so the day is taken in the device's default
            // zone and can differ from the day in the source text.
            dateStr = parseStrSimpleDateFormat.format(date)
        }
        return dateStr
    }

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
     * date must hold a timestamp in the same pattern, or parsing throws. Both calendars are cut to
     * midnight in the default zone, so only calendar days are compared.
     */
    fun getLectureDayLabel(): String {
        val today: Calendar = Calendar.getInstance()
        today.setTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(date))
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        val compareToday: Calendar = Calendar.getInstance()
        compareToday.set(Calendar.HOUR_OF_DAY, 0)
        compareToday.set(Calendar.MINUTE, 0)
        compareToday.set(Calendar.SECOND, 0)
        compareToday.set(Calendar.MILLISECOND, 0)
        if(today.getTime().equals(compareToday.getTime())){
            return "Today"
        }
        else if(today.getTime().after(compareToday.getTime())){
            // Only a day exactly one ahead gets the next-day label. Later days fall through to the
            // full date.
            compareToday.add(Calendar.DAY_OF_YEAR,1)
            if(today.getTime().equals(compareToday.getTime())){
                return "Tommorow"
            }
        }
        else if(today.getTime().before(compareToday.getTime())){
            compareToday.add(Calendar.DAY_OF_YEAR,-1)
            if(today.getTime().equals(compareToday.getTime())){
                return "Yesterday"
            }
        }
        // Any day other than today, the day before or the day after is shown as a two-digit day,
        // English short month and four-digit year.
        val parseStrSimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        return parseStrSimpleDateFormat.format(today.getTime())
    }
}
