/*
 * A BaseToCData entry that adds an optional parent string, a creator string and a list of
 * ChapterData read from JSON.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitData(
    @Json(name = "parent") val parent: String?,
    @Json(name = "created_by") val createdBy: String?,
    @Json(name = "chapters") val chapters: List<ChapterData>?
) : BaseToCData()
