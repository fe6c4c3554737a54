/*
 * Holds the pagination fields of a classroom list response, each an optional Int read from a
 * snake_case JSON key; PaginationEntityJsonAdapter parses and writes it.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationEntity(
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "total_page") val totalPages: Int?,
    @Json(name = "count") val count: Int?,
    @Json(name = "previous_results") val previousResults: Int?,
    @Json(name = "page_size") val pageSize: Int?,
    @Json(name = "next_results") val nextResults: Int?,
)
