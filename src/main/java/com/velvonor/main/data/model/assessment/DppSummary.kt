/*
 * Holds four optional string fields of a summary, read from the attempted, avg_time, correct and
 * score keys.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppSummary(

    @Json(name = "attempted") val attempted: String?,

    @Json(name = "avg_time") val avgTime: String?,

    @Json(name = "correct") val correct: String?,

    @Json(name = "score") val score: String?
)
