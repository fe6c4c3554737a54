/*
 * Describes one released item with a title, a release flag, a duration, a question count and two
 * codes, and turns the duration into display text.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppReleaseData(
    @Json(name = "title") val title: String?,
    @Json(name = "is_released") val isReleased: Boolean?,
    @Json(name = "duration_mins") val durationMins: Int?,
    @Json(name = "total_questions") val totalQuestions:Int?,
    @Json(name = "unique_code") val uniqueCode:String?,
    @Json(name = "content_id") val contentId:String?
){fun formatDuration(): String {
    return when {
        durationMins == null -> ""
        // Integer division drops the leftover minutes: 150 gives "2 Hr", while exactly 60 stays
        // "60 mins".
        durationMins > 60 -> "${durationMins / 60} Hr"
        else -> "$durationMins mins"
    }
}}
