/*
 * Adds a nullable topics list to BaseToCData; data-class equality compares topics only.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterData(
    @Json(name = "topics")
    val topics: List<TopicData>?
) : BaseToCData()
