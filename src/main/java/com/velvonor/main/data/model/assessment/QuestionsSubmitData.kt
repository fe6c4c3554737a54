package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.ArrayList

/**
 * Model representing the data for a single question sent in
 * submission.
 *
 * Includes the question ID, time taken to answer, and the selected
 * option(s).
 */
@JsonClass(generateAdapter = true)
open class QuestionsSubmitData {

    /**
     * Question ID
     */
    @Json(name = "question_id")
    lateinit var questionId: String

    /**
     * Time spent on this specific question
     */
    @Json(name = "time_taken")
    var timeTaken: Long = 0L

    /**
     * Sent as a JSON number rather than a boolean, and it stays 0 unless set.
     */
    @Json(name = "is_visited")
    var isVisited: Int = 0

    /**
     * selected option Ids
     */
    @Json(name = "selected_option_id")
    var selectedOptionId: List<String> = ArrayList()
}
