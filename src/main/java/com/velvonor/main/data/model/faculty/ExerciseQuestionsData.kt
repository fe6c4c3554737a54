/*
 * One question record read from JSON. Every field may be null, and marks is the only numeric
 * field; durations and ids are kept as strings.
 */
package com.velvonor.main.data.model.faculty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseQuestionsData(

        @Json(name = "question_id")
        val questionId: String?,
        @Json(name = "negative_marking")
        val negativeMarking: String?,
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "question_type")
        val questionType: String?,
        @Json(name = "question_type_id")
        val questionTypeId: String?,
        @Json(name = "duration_seconds")
        val durationSeconds: String?,
        @Json(name = "marks")
        val marks: Int?,
        @Json(name = "difficulty")
        val difficulty: String?,
        @Json(name = "statement")
        val statement: String?

)
