/*
 * Holds one exercise read from JSON: three optional text fields and an optional list of sections,
 * each mapped to its key by @Json.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseMainData(
    @Json(name = "title")
    val title: String?,
    @Json(name = "content_id")
    val contentId: String?,
    @Json(name = "unique_code")
    val uniqueCode: String?,
    @Json(name = "sections")
    val sections: List<ExerciseSectionsData>?
)
