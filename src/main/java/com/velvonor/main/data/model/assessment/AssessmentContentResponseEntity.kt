package com.velvonor.main.data.model.assessment

import b.i.a.Json
import b.i.a.JsonClass
import com.velvonor.base.data.model.BaseResponseEntity

/**
 * Errors and status are inherited, so the adapter sets them after construction.
 */
@JsonClass(generateAdapter = true)
data class AssessmentContentResponseEntity(
    @Json(name = "data") val assessmentContentData: AssessmentContentData?
) : BaseResponseEntity()
