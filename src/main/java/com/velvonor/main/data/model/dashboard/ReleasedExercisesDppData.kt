/*
 * Holds one released exercise item parsed from JSON. Every value, counts and durations included,
 * is a nullable String, so numeric use requires parsing. The @Json names keep the JSON keys
 * independent of the mixed property naming.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReleasedExercisesDppData(
    @Json(name = "content_id") val content_id: String?,
    @Json(name = "due_date") val due_date: String?,
    @Json(name = "release_date") val release_date: String?,
    @Json(name = "lecture") val lecture: String?,
    @Json(name = "lecture_id") val lectureId: String?,
    @Json(name = "duration_hrs") val duration_hrs: String?,
    @Json(name = "time_left") val timeLeft: String?,
    @Json(name = "total_questions") val total_questions: String?,
    @Json(name = "durationMins") val durationMins: String?,
    @Json(name = "title") val title: String?,
    )
