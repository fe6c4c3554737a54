/*
 * JSON model of one file entry in which every field is nullable, so any key may be missing;
 * language and view_analytics hold nested JSON-mapped objects.
 */
package com.velvonor.main.data.model.content

import com.velvonor.main.data.model.assessment.LanguageData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileDetailsData(
    @Json(name = "publish_status")
    val publishStatus: String?,

    @Json(name = "language")
    val language: LanguageData?,

    @Json(name = "label")
    val label: String?,

    @Json(name = "file_url")
    val fileUrl: String?,

    @Json(name = "view_analytics")
    val viewAnalytics: ViewAnalyticsData?
)
