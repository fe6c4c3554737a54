/*
 * Response envelope whose "data" key carries the LecturePlannerData; errors and status come from
 * the base class.
 */
package com.velvonor.main.data.model.classroom

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LecturePlannerReponseEntity(
    @Json(name = "data") val lecturePlannerData: LecturePlannerData?
): BaseResponseEntity()
