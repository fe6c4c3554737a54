package app.di.factory

import com.velvonor.main.data.model.faculty.ExerciseQuestionsResponseEntity
import app.faculty2.ExerciseQuestion
import io.reactivex.functions.Function

class ExerciseQuestionsMapper(private val useCase: ExerciseQuestionsUseCase):
        Function<ExerciseQuestionsResponseEntity, List<ExerciseQuestion>?> {
    /**
     * Returns null when exerciseMainData or its sections are null; otherwise maps the sections
     * with that same data's contentId.
     */
    override fun apply(response: ExerciseQuestionsResponseEntity ): List<ExerciseQuestion>? {
        return if (response.exerciseMainData != null ){
            (response.exerciseMainData ?: return null).sections?.let {
                useCase.exerciseQuestionDisplayDataMapper.mapQuestions(it,
                        (response.exerciseMainData ?: return null).contentId )
            }
        }else
            null
    }
}
