package com.velvonor.main.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of the profile's batches, with its programme and phase.
 */
@JsonClass(generateAdapter = true)
data class BatchesData(
    @Json(name = "batch_id") val batchId: String?,
    @Json(name = "batch") val batchLabel: String?,
    @Json(name = "program") val program: IDLabelPairs?,
    @Json(name = "phase") val phase: IDLabelPairs?
)
