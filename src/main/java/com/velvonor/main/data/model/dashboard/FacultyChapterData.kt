/*
 * Models a JSON object with nullable string id and title, mapped by @Json.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacultyChapterData(
    @Json(name = "id")
    val id: String?,

    @Json(name = "title")
    val title: String?
)
