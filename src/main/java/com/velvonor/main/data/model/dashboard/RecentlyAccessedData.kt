/*
 * Holds one recently accessed content item parsed from JSON, with every field nullable. It derives
 * two display strings: a percentage text and a label for the numeric content subtype.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyAccessedData(
    @Json(name = "title") val title: String?,
    @Json(name = "unique_code") val uniqueCode: String?,
    @Json(name = "content_subtype") val contentSubtype: Int?,
    @Json(name = "content_id") val contentId: String?,
    @Json(name = "content_type") val contentType: String?,
    @Json(name = "is_bar_available") val isBarAvailable: Boolean?,
    @Json(name = "completion_percentage") val completionPercentage: Float?,
    @Json(name = "subject_id") val subjectId: String?,
    @Json(name = "chapter_id") val chapterId: String?,
) {
    /**
     * Interpolates the raw Float, so 42.5 gives "42.5%", 40 gives "40.0%", and a missing value
     * gives "null%".
     */
    val completionText
        get() = "$completionPercentage%"

    val contentSubtypeLabel: String
        get() {
            // Maps subtype codes to labels; for example, 2 gives "DPP", while null or any code
            // outside 1 to 5 gives an empty string.
            when (contentSubtype) {
                3 -> return "Solved Example"
                4 -> return "Notes"
                5 -> return "Video"
                1 -> return "Exercise"
                2 -> return "DPP"
                else -> return ""
            }
        }

}
