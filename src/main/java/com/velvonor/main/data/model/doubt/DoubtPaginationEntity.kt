/*
 * Page metadata for the forum list. The Kotlin name totalPages reads the JSON key "total_page",
 * and all four values are optional.
 */
package com.velvonor.main.data.model.doubt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtPaginationEntity(
    @Json(name = "current_page")
    val currentPage: Int?,

    @Json(name = "total_page")
    val totalPages: Int?,

    @Json(name = "count")
    val count: Int?,

    @Json(name = "page_size")
    val pageSize: Int?
)
