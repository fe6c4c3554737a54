/*
 * Loads an assessment's content for an attempt or for review, and saves the learner's answers.
 * Both load methods post the result to contentLiveData for the screen's observers. saveAnswers
 * reads attemptId from the last value held there, so a load must have delivered content before a
 * save. loading2 records whether a load response has arrived, and it decides whether later loads
 * raise the shared loading flag.
 */
package app.assessment.attempt

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.GetAssessmentUseCase
import app.usecase.AssessmentReviewUseCase
import app.usecase.SaveAssessmentUseCase
import com.velvonor.main.data.model.assessment.AssessmentContentData
import com.velvonor.main.data.model.assessment.AssessmentSaveRequestEntity
import com.velvonor.main.data.model.assessment.QuestionsSubmitData
import com.velvonor.main.data.model.assessment.SectionsData

class AssessmentAttemptViewModel(
        private val assessmentDetailUsecase: GetAssessmentUseCase,
        private val assessmentSaveUsecase: SaveAssessmentUseCase,
        private val assessmentReviewUsecase: AssessmentReviewUseCase
) : BaseViewModel() {
    val contentLiveData = MutableLiveData<AssessmentContentData>()
    /**
     * Becomes true after any load response, successful or not, and false after a load error. Each
     * load sets loading to its inverse, so only the first load or a retry after an error shows
     * loading.
     */
    val loading2 = ObservableBoolean(false)
    val error = ObservableBoolean(false)
    /**
     * Stays null until a save succeeds, is then set to true, and is never reset here.
     */
    val saveSuccess = ObservableField<Boolean>()
    private val attemptBy = ObservableField<Long>()



    //    initial assessment detail load
    fun loadDetail(contentId: String) {
        // Example: on the first call loading2 is false, so loading becomes true. Once a response
        // arrives loading2 is true, so a second call sets loading to false.
        loading.set(!loading2.get())
        error.set(false)
        addDisposable(assessmentDetailUsecase.request(contentId).
                subscribe({
                    loading.set(false)
                    if (it.isSuccess) {
                        loading2.set(true)
                        contentLiveData.postValue(it.assessmentContentData)
                    } else {
                        loading2.set(true)
                    }
                }, {
                    // Resetting loading2 here means the next retry raises loading again.
                    loading2.set(false)
                    error.set(true)
                    loading.set(false)
                    handleError(it)
                }))
    }
//    review mode data load
    fun loadReview(contentId: String) {
        loading.set(!loading2.get())
        error.set(false)
        addDisposable(assessmentReviewUsecase.request(contentId).
                subscribe({
                    loading.set(false)
                    if (it.isSuccess) {
                        loading2.set(true)
                        contentLiveData.postValue(it.assessmentContentData)
                    } else {
                        loading2.set(true)
                    }
                }, {
                    loading2.set(false)
                    error.set(true)
                    loading.set(false)
                    handleError(it)
                }))
    }

    // save

    fun saveAnswers(sectionsList: List<SectionsData>) {
        loading2.set(true)
        // loading2 was just set to true, so this always clears loading during a save.
        loading.set(!loading2.get())
        val saveRequest = AssessmentSaveRequestEntity()
        val list = ArrayList<QuestionsSubmitData>()
        sectionsList.forEach { section ->
            section.questions!!.forEach { qstn ->
                val qstData = QuestionsSubmitData()
                qstData.isVisited = if (qstn.answered) 1 else 0
                qstData.questionId = qstn.id!!
                qstData.timeTaken = qstn.timeSpentSeconds
                if (qstn.selectedOptionIds?.isNotEmpty() == true) {
                    qstData.selectedOptionId = qstn.selectedOptionIds!!
                }
                // Only questions that are answered or have selected options are sent. An answered
                // question with no options is sent with isVisited 1 and no selectedOptionId. An
                // unanswered question with options is sent with isVisited 0.
                if ((qstn.selectedOptionIds?.isNotEmpty() == true) || qstn.answered) {
                    list.add(qstData)
                }
            }
        }
        saveRequest.questions = list
        // postValue delivers asynchronously, so value may still be null just after a load posts;
        // the !! then throws.
        saveRequest.attemptId = contentLiveData.value?.attemptId!!
        addDisposable(assessmentSaveUsecase.request(saveRequest).
                subscribe({
                    loading.set(false)
                    loading2.set(true)
                    if (it.isSuccess) {
                        saveSuccess.set(true)
                    } else {
                        // A failed save leaves saveSuccess unchanged.
                        loading2.set(true)
                    }
                }, {
                    loading2.set(false)
                    loading.set(false)
                    handleError(it)
                }))
    }

}
