/*
 * Carries two nullable strings read from the JSON keys response_individual_question and
 * save_button_label.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CriteriaDataEntity(

    @Json(name = "response_individual_question")
    val responseIndividualQuestion: String?,

    @Json(name = "save_button_label")
    val saveButtonLabel: String?,


    )
