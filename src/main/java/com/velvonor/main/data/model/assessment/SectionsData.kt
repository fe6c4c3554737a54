package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a section within an assessment, containing a list of questions.
 *
 * @param id Unique identifier of the section.
 * @param title Title or name of the section.
 * @param instructions Instructions specific to this section.
 * @param questions List of questions within this section.
 */
@JsonClass(generateAdapter = true)
data class SectionsData (
    @Json(name = "id")
    val id :String?,
    @Json(name = "title")
    val title : String?,
    @Json(name = "instructions")
    val instructions : String?,
    @Json(name = "questions")
    val questions : List<QuestionsDataEntity>?
    )
