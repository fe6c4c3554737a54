/*
 * Holds one content item as twelve nullable, read-only fields, each tied to its JSON key by @Json,
 * with content_id feeding id. There are no defaults, so every value must be passed to the
 * constructor, and data-class equality compares all twelve fields.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentData(
    @Json(name = "content_id")
    val id: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "faculty_only")
    val facultyOnly: Boolean?,

    @Json(name = "faculty_releasable")
    val facultyReleasable: Boolean?,

    @Json(name = "unique_code")
    val uniqueCode: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "content_type")
    val contentType: Int?,

    @Json(name = "content_subtype")
    val contentSubtype: Int?,

    @Json(name = "level")
    val level: Int?,

    @Json(name = "ref_id")
    val refId: String?,

    @Json(name = "is_released")
    val isReleased: Boolean?,

    @Json(name = "status_color")
    val statusColor: String?
)
