/*
 * Pairs the "subject_lectures" payload with the "pagination" block; either one is null when its
 * key is missing.
 */
package com.velvonor.main.data.model.classroom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LecturePlannerData(
    @Json(name = "subject_lectures") val subjectLectures: SubjectLectureEntity?,
    @Json(name = "pagination") val pagination: PaginationEntity?
)
