/*
 * Wraps the list of DppReleaseData found under the JSON key dpps.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppReleaseMainData(
    @Json(name = "dpps") val dpps: List<DppReleaseData>?
)
