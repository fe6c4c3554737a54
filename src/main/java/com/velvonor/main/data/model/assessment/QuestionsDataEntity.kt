/*
 * Models one question from JSON together with answer state held only in memory. The constructor
 * properties come from JSON, while the @Transient vars are left out of serialization. Because
 * those vars are not constructor properties, the data class equals, hashCode and copy also ignore
 * them, so copy() resets them to their defaults. setMarked and addTimeSpent update that in-memory
 * state.
 */
package com.velvonor.main.data.model.assessment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsDataEntity(@Json(name="id")
                               val id:String?,
                               @Json(name = "negative_marking")
                               val negativeMarkingPerQues:Float?,
                               @Json(name = "uid")
                               val uid:String?,
                               @Json(name = "question_type")
                               val questionType:String?,
                               @Json(name = "question_type_id")
                               val questionTypeId:Int?,
                               @Json(name = "duration_seconds")
                               val durationSeconds:Int?,
                               @Json(name = "marks")
                               val marks:Float?,
                               @Json(name = "difficulty")
                               val difficulty:String?,
                               @Json(name = "statement")
                               val statement:String?,
                               @Json(name = "options")
                               val options:List<OptionsDataEntity>?,
                               @Json(name = "analytics")
                               val analytics: AnalyticsReviewEntity?,
                               @Json(name = "solution")
                               val solution: ExplanationDataEntity?,
                               @Json(name = "hint_message")val hint_message:String?) {

    @Transient
    var timeSpentSeconds: Long = 0
    @Transient
    var markedForReview: Boolean = false
    @Transient
    var answered: Boolean=false
    // Null means no selection has been stored yet; setMarked may also pass null.
    @Transient
    var selectedOptionIds: ArrayList<String>? = null


    // Only replaces selectedOptionIds; markedForReview and answered are left unchanged.
    fun setMarked(selectedOptionIds: ArrayList<String>?) {
        this.selectedOptionIds = selectedOptionIds
    }

    // Adds to the running total rather than replacing it, so 30 then 15 gives 45.
    fun addTimeSpent(seconds: Long) {
        this.timeSpentSeconds += seconds
    }

    // Accepts a flag without storing it.
    fun setFlag(flag: Boolean) {}

}
