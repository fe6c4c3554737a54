/*
 * Describes one assessment as delivered in JSON: identity, title, languages, a grading flag,
 * duration in minutes, instructions, sections, criteria, an attempt id and a question summary.
 * Every property is nullable, so missing keys leave null instead of failing.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentContentData(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "unique_no")
    val uniqueNo: String?,
    @Json(name = "languages")
    val languages: List<LanguageData>?,
    @Json(name = "is_graded")
    val isGraded: Boolean?,
    @Json(name = "duration_mins")
    val durationMins: Int?,
    @Json(name = "instructions")
    val instructions: String?,
    @Json(name = "sections")
    val sections: List<SectionsData>?,
    @Json(name = "criteria")
    val criteria: CriteriaDataEntity?,
    @Json(name = "attempt_id")
    val attemptId: String?,
    @Json(name = "questions_summary")
    val questionsSummary: QuestionReviewSummaryEntity?
)
