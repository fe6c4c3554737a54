/*
 * Moshi model for a response whose "data" object holds assessment content; errors and status come
 * from the base response.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvonor.base.data.model.BaseResponseEntity

@JsonClass(generateAdapter = true)
data class AssessmentContentResponseEntity(
    @Json(name = "data") val assessmentContentData: AssessmentContentData?
) : BaseResponseEntity()
