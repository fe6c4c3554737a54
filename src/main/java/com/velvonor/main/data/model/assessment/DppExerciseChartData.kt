/*
 * Holds two nullable strings read from the JSON keys completed and not_started.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppExerciseChartData(

    @Json(name = "completed")
    val completed: String?,
    @Json(name = "not_started")
    val notStarted: String?

)
