/*
 * Payload of the list response: an information entity, an optional note and summary, and a
 * nullable list whose exercise entries may each be null.
 */
package com.velvonor.main.data.model.assessment

import com.velvonor.main.data.model.InformationEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppMainData(
        @Json(name = "information") val information: InformationEntity,
        @Json(name = "note") val note: String?,
        @Json(name = "summary") val summary: DppSummary?,
        @Json(name = "data") val dppExerciseData: List<DppExerciseData?>?
)
