/*
 * Holds four nullable string fields read from snake_case JSON keys via @Json; generateAdapter =
 * true makes Moshi use a generated adapter instead of reflection.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacultyBatchStats(
    @Json(name = "dpp_released")
    val dppReleased: String?,

    @Json(name = "exercise_released")
    val exerciseReleased: String?,

    @Json(name = "lectures_delivered")
    val lecturesDelivered: String?,

    @Json(name = "study_material_released")
    val studyMaterialReleased: String?
)
