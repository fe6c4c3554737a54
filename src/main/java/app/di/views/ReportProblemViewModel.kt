package app.di.views

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.usecase.ContactSupportUseCase

class ReportProblemViewModel(private var reportProblemUsecase: ContactSupportUseCase) : BaseViewModel() {

    val loading6 = ObservableField(false)

    fun reportProblem(rollNum: String, message: String) {
        loading.set(true)
        reportProblemUsecase.requestPair(rollNum,message).subscribe({ result ->
            loading.set(false)
            // Only an isSuccess of exactly true sets loading6. Otherwise the first error, if any,
            // is shown.
            if (result.isSuccess == true) {
                loading6.set(true)
            } else {
                if ((result.errors?.size ?: 0) > 0) {
                    errorMessage.set(result.errors!![0])
                }
            }
        }, {
            loading.set(false)
            handleError(it)
        })
    }
}
