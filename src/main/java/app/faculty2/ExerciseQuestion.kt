/*
 * Holds one exercise question as a RecyclerViewItem built with 1, with public fields that
 * ExerciseQuestionMapper fills and getters for text and section.
 */
package app.faculty2

import com.multilevelview.models.RecyclerViewItem

open class ExerciseQuestion : RecyclerViewItem(1) {

    @JvmField
    var questionId: String? = null

    @JvmField
    var sectionName: String? = null

    @JvmField
    var questionText: String? = null

    @JvmField
    var assessmentId: String? = null

    fun getQuestionText(): String? {
        return questionText
    }

    fun getSectionName(): String? {
        return sectionName
    }
}
