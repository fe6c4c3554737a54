/*
 * Holds four view analytics values as nullable strings under snake_case JSON keys, read and
 * written by ViewAnalyticsDataJsonAdapter.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewAnalyticsData(

    @Json(name = "completion_percentage")
    val completionPercentage: String?,

    @Json(name = "last_page")
    val lastPage: String?,

    @Json(name = "last_view")
    val lastView: String?,

    @Json(name = "total_time_spent")
    val totalTtimeSpent: String?
)
