/*
 * Holds one pending activity decoded from snake_case JSON keys. Every field is nullable, so
 * missing or null keys are accepted, and contentSubtype is the only numeric field.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingActivitiesData(
         @Json(name = "title")
        val title: String?,
         @Json(name = "faculty_name")
        val facultyName: String?,
         @Json(name = "content_type")
        val contentType: String?,
         @Json(name = "content_subtype")
        val contentSubtype: Int?,
         @Json(name = "content_id")
        val contentId: String?,
         @Json(name = "chapter_id")
        val chapterId: String?,
         @Json(name = "subject_id")
        val subjectId: String?
)
