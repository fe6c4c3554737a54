/*
 * The forum-list response: "data" holds the posts and pagination, while errors and status come
 * from BaseResponseEntity.
 */
package com.velvonor.main.data.model.doubt

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtListResponseEntity(
    @Json(name = "data")
    val doubtParentData: DoubtParentData?
) : BaseResponseEntity()
