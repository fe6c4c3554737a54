/*
 * Holds a table of contents as a required, non-null list of UnitData.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TocData(
    @Json(name = "units") val units: List<UnitData>
)
