/*
 * Groups the attempted, correct and average-time figures, each as an optional nested
 * DppSummaryInnerData object.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppSummaryData(

    @Json(name = "attempted") val attempted: DppSummaryInnerData?,

    @Json(name = "correct") val correct: DppSummaryInnerData?,

    @Json(name = "avg_time") val avgTime: DppSummaryInnerData?
)
