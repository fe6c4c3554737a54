package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoDashboardData(@Json(name = "lecture") val lecture: LecturesDashboardData?,
                             @Json(name = "exercise") val exercise: TodoDppExerciseData?,
                             @Json(name = "dpp") val dpp: TodoDppExerciseData?)
