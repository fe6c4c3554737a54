/*
 * Holds an action's id, label and message from JSON; each may be null when its key is absent.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentActionsDataEntity(
    @Json(name = "id")
    val id: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "message")
    val message: String?
)
