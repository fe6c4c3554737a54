/*
 * Holds an attempt summary: four nullable strings for attempted, avg_time, correct and score, plus
 * a nullable nested DppSummaryData under the JSON key summary.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppExerciseAttemptSummary(
    @Json(name = "attempted")
    val Attempted: String?,
    @Json(name = "avg_time")
    val avgTime: String?,
    @Json(name = "correct")
    val correct: String?,
    @Json(name = "score")
    val score: String?,
    @Json(name = "summary")
    val summary: DppSummaryData?
)
