/*
 * Response wrapper whose data key holds DppMainData, with errors and status inherited from
 * BaseResponseEntity.
 */
package com.velvonor.main.data.model.assessment

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppListReponseEntity(
    @Json(name = "data")
    val dppListData: DppMainData?
) : BaseResponseEntity()
