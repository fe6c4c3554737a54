/*
 * Holds a profile response body: the nullable "data" payload plus the errors and status inherited
 * from BaseResponseEntity.
 */
package com.velvonor.main.data.model.profile

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponseEntity(
    @Json(name = "data") val profileData: ProfileData?
) : BaseResponseEntity()
