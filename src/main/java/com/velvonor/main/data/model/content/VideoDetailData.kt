/*
 * Holds one video item as decoded from JSON. It has the same keys as NotesViewData but reads
 * "content" as ContentData, and every property is nullable, so missing keys give null.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDetailData(
        @Json(name ="title") val title: String?,
        @Json(name ="unique_code") val uniqueCode: String?,
        @Json(name ="content") val content: ContentData?,
        @Json(name ="content_type") val content_type: String?,
        @Json(name ="content_subtype") val contentSubtype: String?,
        @Json(name ="description") val description: String?,
        @Json(name ="faculty_releasable") val facultyReleasable: Boolean?,
        @Json(name ="faculty_only") val facultyOnly: Boolean?
)
