/*
 * Response whose data key holds one ExerciseMainData, in addition to whatever BaseResponseEntity
 * contributes.
 */
package com.velvonor.main.data.model.faculty

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseQuestionsResponseEntity(
    @Json(name = "data")
    val exerciseMainData: ExerciseMainData?,
) : BaseResponseEntity()
