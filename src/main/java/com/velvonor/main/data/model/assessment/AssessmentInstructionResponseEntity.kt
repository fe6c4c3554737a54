/*
 * Moshi model for a response whose "data" object holds assessment instructions; errors and status
 * come from the base response.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvonor.base.data.model.BaseResponseEntity

@JsonClass(generateAdapter = true)
data class AssessmentInstructionResponseEntity(
    @Json(name = "data") val assessmentInstructionsData: AssessmentInstructionsData?
) : BaseResponseEntity()
