/*
 * Holds one analytics review record read from JSON; every property is nullable, so absent or null
 * keys become null instead of failing.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsReviewEntity(
    @Json(name = "time_taken")
    val timeTaken: String?,
    @Json(name = "difficulty_level")
    val difficultyLevel: String?,
    @Json(name = "score")
    val score: Int?,
    @Json(name = "action_id")
    val actionId: Int?,
    @Json(name = "is_correct")
    val isCorrect: Boolean?
)
