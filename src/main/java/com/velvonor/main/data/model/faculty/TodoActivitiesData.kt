/*
 * Holds one lecture to-do activity whose released and delivered flags are stored as integers.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoActivitiesData(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "is_released")
    val is_released: Int?,
    @Json(name = "is_delivered")
    val isDelivered: Int?,
    @Json(name = "value")
    val value: String?
) {
    fun isReleasedOrDelivered(): Boolean {
        // Only the value 1 counts as set; null, 0 or any other number counts as false.
        return (is_released == 1 || isDelivered == 1)
    }
}
