package app.di.factory

import com.velvonor.main.data.model.faculty.ExerciseQuestionsResponseEntity
import app.faculty2.ExerciseQuestion
import io.reactivex.functions.Function

class ExerciseQuestionsMapper(private val useCase: ExerciseQuestionsUseCase):
        Function<ExerciseQuestionsResponseEntity, List<ExerciseQuestion>?> {
    /**
     * Returns an empty list when exerciseMainData or its sections are null, as an Rx map may not
     * emit null; otherwise maps the sections with that same data's contentId.
     */
    override fun apply(response: ExerciseQuestionsResponseEntity ): List<ExerciseQuestion>? {
        return if (response.exerciseMainData != null ){
            (response.exerciseMainData ?: return emptyList()).sections?.let {
                useCase.exerciseQuestionDisplayDataMapper.mapQuestions(it,
                        (response.exerciseMainData ?: return emptyList()).contentId )
            } ?: emptyList()
        }else
            emptyList()
    }
}
