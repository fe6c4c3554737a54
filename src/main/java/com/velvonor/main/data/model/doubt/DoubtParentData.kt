/*
 * Pairs one page of forum posts with the pagination data that says where that page sits in the
 * full list.
 */
package com.velvonor.main.data.model.doubt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtParentData(
    @Json(name = "forums")
    val forums: List<DoubtForumData>?,

    @Json(name = "pagination")
    val pagination: DoubtPaginationEntity?
)
