/*
 * Holds an optional result string plus four optional per-difficulty strings, mapped from the keys
 * result, easy, medium, hard and very_hard.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppSummaryInnerData(

        @Json(name = "result") val result: String?,

        @Json(name = "easy") val easy: String?,

        @Json(name = "medium") val medium: String?,

        @Json(name = "hard") val hard: String?,

        @Json(name = "very_hard") val very_hard: String?
)
