/*
 * Carries per-category question counts from JSON; each count is a nullable Int, so a missing or
 * null key stays null rather than becoming zero.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionReviewSummaryEntity(@Json(name="answered")val answered:Int?,
                                       @Json(name = "skipped")val skipped:Int?,
                                       @Json(name = "not_visited")val notVisited:Int?,
                                       @Json(name = "correct")val correct:Int?,
                                       @Json(name = "wrong")val wrong:Int?) {

}
