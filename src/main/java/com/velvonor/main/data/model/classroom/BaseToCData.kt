/*
 * Holds mutable, all-nullable fields that @Json maps to JSON keys. The class is open so
 * ChapterData inherits them. The generated adapters assign these fields through setters after
 * construction, and each field starts as null.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseToCData {

    @Json(name = "id")
    var id: String? = null

    @Json(name = "content")
    var content: List<ContentData>? = null

    @Json(name = "is_delivered")
    var isDelivered: Boolean? = null

    @Json(name = "label")
    var label: String? = null

    @Json(name = "level")
    var level: Int? = null

    @Json(name = "level_name")
    var level_name: String? = null

    @Json(name = "order")
    var order: Int? = null

    @Json(name = "status_color")
    var statusColor: String? = null

    @Json(name = "subject")
    var subject: String? = null

}
