/*
 * Turns one instructions request into observable UI state. loadInstructions subscribes to the use
 * case's stream. A response fills the note, HTML and LiveData only when isSuccess holds. An error
 * hides content, raises errorVisible and passes the throwable to handleError. The loading flag
 * inherited from BaseViewModel is raised only while contentVisible is false, so a reload over
 * content already shown runs without it.
 */
package app.assessment.attempt

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.AssessmentPreviewUseCase
import com.velvonor.main.data.model.assessment.AssessmentInstructionsData

/**
 * Instructions come from request on the injected use case. The results are
 * exposed through observable fields and instructionsLiveData.
 */
class AssessmentInstructionsViewModel(var assessmentInstructionUsecase: AssessmentPreviewUseCase): BaseViewModel() {


    val instructionsLiveData = MutableLiveData<AssessmentInstructionsData>()
    val instructionsHtml = ObservableField<String>()
    val contentVisible = ObservableBoolean(false)
    val errorVisible = ObservableBoolean(false)
    val noteField  = ObservableField<String>()


    fun loadInstructions(assessmentId:String) {
        // Example: on the first call contentVisible is false, so loading becomes true; a later
        // call after a success leaves it false.
        loading.set(!contentVisible.get())
        errorVisible.set(false)
        val disposable =
            assessmentInstructionUsecase.request(assessmentId)
                .subscribe({
                    response->

                    loading.set(false)
                    // A successful response with null data still shows content, and the note then
                    // reads null null, because each null part is concatenated as that text.
                    if (response.isSuccess) {
                        contentVisible.set(true)
                        // The note joins uniqueNo and title with one space. instructionsHtml carries the
                        // instructions text.
                        noteField.set(response.assessmentInstructionsData?.uniqueNo + " " + response.assessmentInstructionsData?.title)
                        instructionsHtml.set(response.assessmentInstructionsData?.instructions)
                        // postValue delivers the data to observers on the main thread later, so it
                        // works whatever thread the subscriber runs on.
                        instructionsLiveData.postValue(response.assessmentInstructionsData)
                    }
                    else {
                        // On an unsuccessful response content stays visible and the fields keep
                        // whatever earlier values they had.
                        contentVisible.set(true)
                    }

                },{ error->
                    contentVisible.set(false)
                    errorVisible.set(true)
                    loading.set(false)
                    handleError(error)
                })
        addDisposable(disposable)
    }

}
