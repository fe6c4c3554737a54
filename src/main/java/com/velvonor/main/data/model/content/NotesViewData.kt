/*
 * Holds one notes item as decoded from JSON, each property bound by @Json to its snake_case key.
 * Every property is nullable, so absent or null keys yield null rather than failing.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesViewData(
    @Json(name = "title") val title: String?,
    @Json(name = "unique_code") val uniqueCode: String?,
    @Json(name = "content") val content: NotesContentData?,
    @Json(name = "content_type") val content_type: String?,
    @Json(name = "content_subtype")val contentSubtype: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "faculty_releasable") val facultyReleasable: Boolean?,
    @Json(name = "faculty_only") val facultyOnly: Boolean?
)
