/*
 * Holds four dashboard progress values as nullable strings under snake_case keys, so missing or
 * null values arrive as null; CompletedItemsDataJsonAdapter converts it.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedItemsData(

    @Json(name = "lectures_planned")
    val lecturesPlanned: String?,

    @Json(name = "study_material_completed")
    val studyMaterialCompleted: String?,

    @Json(name = "exercise_completed")
    val exerciseCompleted: String?,

    @Json(name = "dpp_completed")
    val dppCompleted: String?
)
