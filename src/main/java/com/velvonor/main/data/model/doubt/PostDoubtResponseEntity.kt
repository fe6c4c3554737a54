/*
 * Response body whose "data" key holds a single doubt, alongside the errors and status inherited
 * from BaseResponseEntity.
 */
package com.velvonor.main.data.model.doubt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvonor.base.data.model.BaseResponseEntity

@JsonClass(generateAdapter = true)
data class PostDoubtResponseEntity(
    @Json(name = "data")
    val doubtEntity: DoubtForumData?
) : BaseResponseEntity()
