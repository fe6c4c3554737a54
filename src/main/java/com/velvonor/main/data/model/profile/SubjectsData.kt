package com.velvonor.main.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so missing or null keys never fail parsing.
 */
@JsonClass(generateAdapter = true)
data class SubjectsData(
    @Json(name = "id") val id: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "background_code") val backgroundCode: String?
)
