/*
 * Models a JSON object holding three nullable strings, two nullable IDLabelPairs for phase and
 * program, and a nested FacultyBatchStats, each mapped from a snake_case key through @Json.
 */
package com.velvonor.main.data.model.dashboard

import com.velvonor.main.data.model.profile.IDLabelPairs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacultyBatchesData(
    @Json(name = "batch")
    val batch: String?,

    @Json(name = "batch_id")
    val batchId: String?,

    @Json(name = "nps")
    val nps: String?,

    @Json(name = "phase")
    val phase: IDLabelPairs?,

    @Json(name = "program")
    val program: IDLabelPairs?,

    @Json(name = "stats")
    val stats: FacultyBatchStats?
)
