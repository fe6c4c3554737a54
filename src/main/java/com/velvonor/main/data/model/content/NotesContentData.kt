/*
 * Same four JSON keys and nullability rules as ContentData, kept as a distinct type with its own
 * adapter.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesContentData(
    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "downloadable")
    val downloadable: Boolean?,

    @Json(name = "file_details")
    val fileDetails: List<FileDetailsData>?
)
