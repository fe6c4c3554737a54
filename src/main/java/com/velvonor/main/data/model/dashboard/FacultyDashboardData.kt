/*
 * Holds the dashboard payload for a faculty user as six nullable lists, each filled from the JSON
 * key in its @Json annotation.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a key missing from the JSON leaves that list null.
 */
@JsonClass(generateAdapter = true)
data class FacultyDashboardData(
    @Json(name = "batches") val batches: List<FacultyBatchesData>?,
    @Json(name = "notice") val notice: List<String>?,
    @Json(name = "lectures_todo") val lecturesTodo: List<FacultyLecturesDashboard>?,
    @Json(name = "lectures_onthego") val lecturesOnthego: List<FacultyLecturesDashboard>?,
    @Json(name = "last_activity") val lastActivity: List<FacultyLastActivity>?,
    @Json(name = "pending_activity") val pendingActivity: List<FacultyLecturesDashboard>?,
)
