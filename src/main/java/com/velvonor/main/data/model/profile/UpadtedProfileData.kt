/*
 * Carries the nullable name, email, mobile and photo strings found in the "data" object of
 * UpdateProfileResponseEntity.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpadtedProfileData(
    @Json(name = "name") val name: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "mobile") val mobile: String?,
    @Json(name = "photo") val photo: String?
)
