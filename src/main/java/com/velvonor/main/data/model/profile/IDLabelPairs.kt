package com.velvonor.main.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An id with its display label, e.g. a batch's programme or phase.
 */
@JsonClass(generateAdapter = true)
data class IDLabelPairs(
    @Json(name = "id") val pairId: String?,
    @Json(name = "label") val pairLabel: String?
)
