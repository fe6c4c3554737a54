/*
 * Describes an action with an id, a label and a message; the JSON must supply all three as
 * non-null strings.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DppActions(

    @Json(name = "id")
    val id: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "message")
    val message: String

)
