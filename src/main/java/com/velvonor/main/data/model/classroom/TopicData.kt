/*
 * A BaseToCData entry that adds an optional list of child BaseToCData entries, read from the JSON
 * key subtopics.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicData(
    @Json(name = "subtopics") val subtopics: List<BaseToCData>?
) : BaseToCData()
