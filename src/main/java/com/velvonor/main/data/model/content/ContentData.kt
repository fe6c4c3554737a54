/*
 * JSON model of a content item whose title and type must be present, while downloadable and
 * file_details may be null or absent.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentData(
    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "downloadable")
    val downloadable: Boolean?,

    @Json(name = "file_details")
    val fileDetails: List<FileDetailsData>?
)
