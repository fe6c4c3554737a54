/*
 * Wraps the login user data under the data key, on top of what BaseResponseEntity provides.
 */
package com.velvonor.main.data.model.login

import com.velvonor.base.data.model.BaseResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponseEntity(
    @Json(name = "data")
    val loginData: LoginData?
) : BaseResponseEntity()
