package com.velvonor.main.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An id with its name, e.g. a learner's division or a doubt's author.
 */
@JsonClass(generateAdapter = true)
data class IDNamePairs(
    @Json(name = "id") val namePairId: String?,
    @Json(name = "name") val namePairName: String?
)
