/*
 * Flattens exercise sections into one list of ExerciseQuestion items, in section order and then
 * question order, with each item tagged with the same assessment id.
 */
package app.faculty2

import com.velvonor.main.data.model.faculty.ExerciseSectionsData

class ExerciseQuestionMapper {

    fun mapQuestions(
        sections: List<ExerciseSectionsData>?,
        assessmentId: String?
    ): List<ExerciseQuestion>? {
        // Null input gives null, while an empty list gives an empty list, so callers must handle
        // both.
        if (sections == null) return null

        val questions = ArrayList<ExerciseQuestion>()
        for (section in sections) {
            // A section whose question list is null adds nothing.
            section.questions?.let { sectionQuestions ->
                for (ques in sectionQuestions) {
                    val model = ExerciseQuestion()
                    model.questionId = ques.questionId
                    // sectionName takes the question's uid, not any field of the section.
                    model.sectionName = ques.uid
                    model.questionText = ques.statement
                    model.assessmentId = assessmentId
                    questions.add(model)
                }
            }
        }
        return questions
    }
}
