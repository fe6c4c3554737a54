/*
 * Base Moshi model of a response that carries an error list and a numeric status.
 */
package com.velvonor.base.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponseEntity {
    @Json(name = "errors")
    var errors: List<String>? = null

    /**
     * Stays -1 when the JSON has no status, so isSuccess is false.
     */
    @Json(name = "status")
    var status = -1

    // a status of 1 marks a successful response
    val isSuccess: Boolean
        get() = status == 1
}
