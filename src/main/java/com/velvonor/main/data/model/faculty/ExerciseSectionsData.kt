/*
 * Holds one exercise section parsed from JSON: its id, title and question list, each possibly
 * null.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseSectionsData(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "questions")
    val questions: List<ExerciseQuestionsData>?
)
