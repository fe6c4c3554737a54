/*
 * Models one lecture record decoded from JSON, with nullable properties that Moshi fills through a
 * generated adapter using the @Json key names. The properties in the class body are derived from
 * those decoded values and are computed again on every access, with nothing cached.
 */
package com.velvonor.main.data.model.classroom

import app.module.util.DateUtils
import com.velvonor.base.util.DateTimeUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date

@JsonClass(generateAdapter = true)
data class LectureEntity(
    @Json(name = "id") val id: String?,
    @Json(name = "faculty") val faculty: String?,
    @Json(name = "classs") val classs: String?,
    @Json(name = "subject") val subject: String?,
    @Json(name = "session") val session: String?,
    @Json(name = "program") val program: String?,
    @Json(name = "phase") val phase: String?,
    @Json(name = "batch") val batch: String?,
    @Json(name = "important_label") val importantLabel: String?,
    @Json(name = "attendance_status") val attendanceStatus: Int?,
    @Json(name = "chapter_id") val chapterId: Int?,
    @Json(name = "chapter_title") val chapterTitle: String?,
    @Json(name = "nps_score") val npsScore: String?,
    @Json(name = "batch_attendance") val batchAttendance: String?,
    @Json(name = "batch_strength") val batchStrength: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "start_date_time") val startDateTime: String?,
    @Json(name = "end_date_time") val endDateTime: String?,
    @Json(name = "duration_hrs") val durationHrs: Int?,
    @Json(name = "room") val room: String?,
    @Json(name = "is_tentative") val isTentative: Boolean?,
    @Json(name = "is_delivered") val isDelivered: Boolean?,
    @Json(name = "sequence_no") val sequenceNo: Int?,
    @Json(name = "videos") val videos: List<LectureVideoData>?,
    @Json(name = "url") val url: String?,
    @Json(name = "action_label") val actionLabel: String?,
    @Json(name = "mode") val mode: Int?
) {
    // Builds a new SimpleDateFormat on each access with the default locale and time zone. The
    // trailing Z expects a numeric offset such as +0530, and text that does not match makes parse
    // throw ParseException.
    val startDate: Date
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(startDateTime)

    // A missing duration is passed as 0 hours.
    val timeSpan: String
        get() = DateTimeUtil.getTimeSpan(
            startDateTime,
            durationHrs ?: 0
        )

    // The name is inserted by a string template, so a null faculty appears as the text null inside
    // the label.
    val facultyLabel: String
        get() = "By:-  $faculty Sir"

    // This returns "NA" whenever DateUtils.isEmpty reports room as empty. Otherwise it returns
    // room as it is.
    val roomOrDefault: String?
        get() = if (DateUtils.isEmpty(room)) "NA" else room
}
