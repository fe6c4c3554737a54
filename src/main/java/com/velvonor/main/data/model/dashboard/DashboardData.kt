package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every section is nullable, so a response lacking any of them still parses. "released_exercises"
 * and "released_dpp" share one element type.
 */
@JsonClass(generateAdapter = true)
data class DashboardData(

    @Json(name = "completed_items")
    val completedItems: CompletedItemsData?,

    @Json(name = "recently_accessed")
    val recentlyAccessed: List<RecentlyAccessedData>?,

    @Json(name = "recently_released_material")
    val recentlyReleasedMaterial: List<RecentlyReleasedData>?,

    @Json(name = "released_exercises")
    val releasedExercises: List<ReleasedExercisesDppData>?,

    @Json(name = "released_dpp")
    val releasedDpp: List<ReleasedExercisesDppData>?,

    @Json(name = "lectures")
    val lectures: List<LecturesDashboardData>?,

    @Json(name = "pending_activities")
    val pendingActivities: List<PendingActivitiesData>?,

    @Json(name = "todo")
    val todo : TodoDashboardData?
)
