/*
 * Sends an invalid-login report built from roll number, date of birth and message, and clears
 * loading when the reply or an error arrives. A successful reply sets reportSent, and a failed one
 * puts its first error into errorMessage.
 */
package app.di.interactors

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.model.request.InvalidLoginRequest
import app.usecase.ReportInvalidLoginUseCase
import com.velvonor.base.data.model.BaseResponseEntity

class InvalidLoginViewModel(private val invalidLoginUsecase: ReportInvalidLoginUseCase) : BaseViewModel() {

    /**
     * Starts false, so only a change to true notifies watchers.
     */
    val reportSent = ObservableField<Boolean>(false)

    fun submitReport(rollNum: String, dob: String, message: String) {
        loading.set(true)
        val loginRequest = InvalidLoginRequest()
        loginRequest.message = message
        loginRequest.rollNo = rollNum
        loginRequest.dob = dob
        invalidLoginUsecase.request(loginRequest).subscribe({ response: BaseResponseEntity ->
            loading.set(false)
            if (response.isSuccess) {
                reportSent.set(true)
            } else {
                // A failed reply without errors sets no message.
                if (response.errors != null && response.errors!!.size > 0) {
                    errorMessage.set(response.errors!![0])
                }
            }
        }) { e: Throwable?  ->
            loading.set(false)
            handleError(e!!)
        }
    }
}
