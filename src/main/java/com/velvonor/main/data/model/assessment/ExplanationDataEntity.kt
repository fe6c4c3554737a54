/*
 * Holds optional explanation text and an optional video file string read from JSON.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExplanationDataEntity(

        @Json(name = "explanation") val explanation: String?,

        @Json(name = "video_file") val videoFile: String?
)
