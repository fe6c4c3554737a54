/*
 * Holds optional table-of-contents data and the id of the currently open entry;
 * TOCMainDataJsonAdapter maps both.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TOCMainData(
    @Json(name = "toc_data") val tocData: TocData?,
    @Json(name = "current_open_toc_id") val currentOpenTocId: Int?
)
