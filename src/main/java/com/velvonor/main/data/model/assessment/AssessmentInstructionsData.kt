/*
 * Instruction payload of an assessment, with its actions and summary values. Every property is
 * nullable, so any key absent from the JSON simply becomes null.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentInstructionsData(
    @Json(name = "content_id") val contentId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "unique_no") val uniqueNo: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "instructions") val instructions: String?,
    @Json(name = "assesment_actions") val assessmentActions: List<AssessmentActionsDataEntity>?,
    @Json(name = "summary_values") val summaryValues: List<AssessmentSummaryValuesEntity>?
)
