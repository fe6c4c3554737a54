/*
 * Describes one exercise or dpp entry as five nullable strings. The @Json names, including the
 * camel-case "durationMins", are the exact JSON keys that the generated adapter matches.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoDppExerciseData(@Json(name = "title") val title: String?,
                               @Json(name = "content_id") val content_id: String?,
                               @Json(name = "time_left") val timeLeft: String?,
                               @Json(name = "total_questions") val total_questions: String?,
                               @Json(name = "durationMins") val durationMins: String?)
