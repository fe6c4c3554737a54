/*
 * Holds one recently released content item parsed from JSON. Every field is nullable, so a missing
 * key leaves that property null, and nothing is derived from the values here.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyReleasedData(
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "duration_mins") val durationMins: Int?,
    @Json(name = "content_id") val contentId: String?,
    @Json(name = "content_type") val contentType: String?,
    @Json(name = "content_subtype") val contentSubtype: Int?,
    @Json(name = "subject_id") val subjectId: String?,
    @Json(name = "chapter_id") val chapterId: String?,
    )
