/*
 * Holds a label and a value, both nullable strings, read from JSON keys with the same names.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentSummaryValuesEntity(
    @Json(name = "label") val label: String?,
    @Json(name = "value") val value: String?,
)
