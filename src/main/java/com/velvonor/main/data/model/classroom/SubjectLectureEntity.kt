/*
 * Pairs an optional lecture list with an optional InformationEntity under the keys lectures and
 * information; SubjectLectureEntityJsonAdapter converts it both ways.
 */
package com.velvonor.main.data.model.classroom

import com.velvonor.main.data.model.InformationEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectLectureEntity(
    @Json(name = "lectures") val lectures: List<LectureEntity>?,
    @Json(name = "information") val information: InformationEntity?
)
