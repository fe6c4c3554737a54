/*
 * Holds one lecture entry for the faculty dashboard and derives display strings from it. The
 * JsonClass annotation makes Moshi use FacultyLecturesDashboardJsonAdapter for this class. Every
 * field is nullable, so missing keys never make parsing fail.
 */
package com.velvonor.main.data.model.dashboard

import android.text.TextUtils
import com.velvonor.base.util.DateTimeUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
data class FacultyLecturesDashboard(
        @Json(name = "id")
        val id: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "room")
        val room: String?,
        @Json(name = "start_date_time")
        val startDateTime: String?,
        @Json(name = "duration_hrs")
        val durationHrs: Int?,
        @Json(name = "classs")
        val classs: String?,
        @Json(name = "batch")
        val batch: String?,
        @Json(name = "is_tentative")
        val isTentative: Boolean?,
        @Json(name = "important_label")
        val importantLabel: String?,
        @Json(name = "chapter")
        val chapter: FacultyChapterData?,
        @Json(name = "attendance")
        val attendance: String?,
        @Json(name = "nps")
        val nps: String?,
        @Json(name = "strength")
        val strength: String?,
        @Json(name = "url")
        val url: String?,
        @Json(name = "action_label")
        val actionLabel: String?,
        @Json(name = "mode")
        val mode: Int?
) {

    /**
     * Attendance takes priority over batch strength. TextUtils.isEmpty treats null and "" alike,
     * so attendance "" with strength "40" gives "Batch Strength : 40", and both empty give "".
     */
    fun getDisplaySubtitle(): String {

        if (!TextUtils.isEmpty(attendance)) {
            return "Attendance : $attendance"
        } else if (!TextUtils.isEmpty(strength)) {
            return "Batch Strength : $strength"
        }
        return ""
    }

    fun getFormattedDate(): String {

        // Z expects a numeric offset such as +0530. A missing or different offset makes parse
        // throw; a null startDateTime gives "". Only the output format fixes Locale.ENGLISH, so month
        // names stay English.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val date = simpleDateFormat.parse(startDateTime ?: return "")

        // This formatter uses the device's default time zone, so the printed day can differ from
        // the day in the source's own offset.
        val newSimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        return newSimpleDateFormat.format(date)
    }

    fun getTimeSpan(): String {
        // A null duration is passed on as 0 hours.
        return DateTimeUtil.getTimeSpan(startDateTime, durationHrs ?: 0)
    }
}
