/*
 * One video entry of a lecture: its title and content id, both nullable.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LectureVideoData(
    @Json(name = "title") val title: String?,
    @Json(name = "content_id") val contentId: String?
)
