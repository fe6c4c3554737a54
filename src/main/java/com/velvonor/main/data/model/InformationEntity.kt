/*
 * Moshi model for an item with a value, a message and a background colour, all of them nullable.
 */
package com.velvonor.main.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InformationEntity (
        @Json(name = "value") val value: String?,
        @Json(name = "message") val message: String?,
        @Json(name = "background_color") val backgroundColor: String?
)
