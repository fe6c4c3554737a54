/*
 * Request body for saving an assessment attempt: an attempt id and its submitted question data.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AssessmentSaveRequestEntity {
    /**
     * lateinit means reading attemptId or questions before assignment throws
     * UninitializedPropertyAccessException.
     */
    @Json(name = "attempt_id")
    lateinit var attemptId: String
    @Json(name = "questions")
    lateinit var questions: List<QuestionsSubmitData>
}
