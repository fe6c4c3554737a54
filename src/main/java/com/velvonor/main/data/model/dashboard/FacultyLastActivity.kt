/*
 * Models one entry of a faculty's recent activity and adds two display values: a reformatted
 * release date and a label for the content subtype code.
 */
package com.velvonor.main.data.model.dashboard

import com.velvonor.main.data.model.profile.IDLabelPairs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
data class FacultyLastActivity(
    @Json(name = "batch") val batch: IDLabelPairs?,
    @Json(name = "subject") val subject: IDLabelPairs?,
    @Json(name = "program") val program: IDLabelPairs?,
    @Json(name = "title") val title: String?,
    @Json(name = "completion_percentage") val completion_percentage: Int?,
    @Json(name = "release_date") val releaseDate: String?,
    @Json(name = "content_id") val contentId: String?,
    @Json(name = "chapter_id") val chapterId: String?,
    @Json(name = "content_type") val contentType: Int?,
    @Json(name = "content_subtype") val contentSubtype: Int?,
) {
  val formattedReleaseDate: String
    get() {
      // A null or empty date gives an empty string; otherwise the value is parsed with the
      // zone-offset pattern below and rendered as the day, the English short month name and the
      // year.
      if(releaseDate.isNullOrEmpty()) return ""
      val srcDf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
      return SimpleDateFormat(
          "dd MMM yyyy",
          Locale.ENGLISH
      ).format(srcDf.parse(releaseDate))
    }
  val contentTypeLabel: String
    get() {
      // Reads contentSubtype: codes 1 to 5 map to fixed names, and any other code or null gives an
      // empty string.
      return when(contentSubtype){
        1 -> "Exercise"
        2 -> "DPP"
        3 -> "Solved Example"
        4 -> "Notes"
        5 -> "Video"
        else -> ""
      }
    }
}
