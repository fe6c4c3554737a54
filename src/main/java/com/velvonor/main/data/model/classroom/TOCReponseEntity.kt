/*
 * Wraps the response's data object as TOCMainData; errors and status come from BaseResponseEntity
 * and are set after construction.
 */
package com.velvonor.main.data.model.classroom

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TOCReponseEntity(
    @Json(name = "data") val tocMainData: TOCMainData?
) : BaseResponseEntity()
