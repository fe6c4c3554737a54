/*
 * Builds a LeadRequest from five form strings and submits it through SubmitLeadUseCase. The
 * inherited loading flag stays on until the call answers, and views observe leadSubmitted and
 * errorMessage to react.
 */
package app.di.interactors

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.model.request.LeadRequest
import app.usecase.SubmitLeadUseCase

/**
 * Sends the lead, then reports success through leadSubmitted and failure through errorMessage.
 */
class LeadGenerateViewModel(var leadGenerateUsecase: SubmitLeadUseCase) : BaseViewModel() {

    val leadSubmitted = ObservableField(false)

    fun submitLead(name: String, email: String, mobile: String, classs: String, exam: String) {
        loading.set(true)
        val leadRequest = LeadRequest()
        leadRequest.name = name
        leadRequest.email = email
        leadRequest.mobile = mobile
        leadRequest.className = classs
        leadRequest.exam = exam
        // Only an isSuccess of exactly true counts as success. False or null falls to the error
        // branch, which shows only the first error, so errors ["a", "b"] set errorMessage to "a".
        leadGenerateUsecase.request(leadRequest).subscribe({ result ->
            loading.set(false)
            if (result.isSuccess == true) {
                leadSubmitted.set(true)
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
