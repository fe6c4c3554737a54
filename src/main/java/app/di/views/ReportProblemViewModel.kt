/*
 * Sends a roll number and message through ContactSupportUseCase, with loading on until the call
 * answers. It exposes success as problemReported and failure as errorMessage for the activity
 * callbacks.
 */
package app.di.views

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.usecase.ContactSupportUseCase

class ReportProblemViewModel(private var reportProblemUsecase: ContactSupportUseCase) : BaseViewModel() {

    val problemReported = ObservableField(false)

    fun reportProblem(rollNum: String, message: String) {
        loading.set(true)
        reportProblemUsecase.requestPair(rollNum,message).subscribe({ result ->
            loading.set(false)
            // Only an isSuccess of exactly true sets problemReported. Otherwise the first error, if any,
            // is shown.
            if (result.isSuccess == true) {
                problemReported.set(true)
            } else {
                if ((result.errors?.size ?: 0) > 0) {
                    errorMessage.set(result.errors!![0])
                }
            }
        }, {
            // A thrown error still clears loading before the inherited handleError runs, so the
            // screen does not stay busy.
            loading.set(false)
            handleError(it)
        })
    }
}
