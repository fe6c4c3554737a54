/*
 * Holds one exercise entry decoded from JSON, with every property nullable so missing keys do not
 * fail parsing. submitByDate derives a Date from the submit_by text each time it is read.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class DppExerciseData(
        @Json(name = "content_id") val contentId: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "released") val released: String?,
        @Json(name = "is_attempted") val isAttempted: Boolean?,
        @Json(name = "submit_by") val submit_by: String?,
        @Json(name = "total_questions") val total_questions: String?,
        @Json(name = "time_left") val timeLeft: String?,
        @Json(name = "duration_mins") val durationMins: String?,
        @Json(name = "chart") val chart: DppExerciseChartData?,
        @Json(name = "actions") val actions: List<DppActions>?,
        @Json(name = "summary") val summaryDppExercise: DppExerciseAttemptSummary?
) {
        val submitByDate: Date?
                get() = try {
                        // A fresh formatter is built on each access, and the trailing Z is a
                        // quoted literal, so only the UTC zone set next gives the text its offset.
                        // Any exception from parsing, such as text that does not match the
                        // pattern, makes the getter return null.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        inputFormat.parse(submit_by)
                } catch (ex: Exception) {
                        null
                }
}
