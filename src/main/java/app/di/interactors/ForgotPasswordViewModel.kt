/*
 * Runs the forgot-password flow: sendOtp asks for a one-time code for a username, and
 * changePassword submits that code with the new password. Each call sets loading. When the reply
 * arrives it clears loading and either sets a success flag or puts the server's first error into
 * errorMessage. Stream errors clear loading and go to handleError. Screens watch otpSent,
 * passwordChanged and errorMessage to react.
 */
package app.di.interactors

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.model.upload.PasswordChangeRequest
import app.usecase.ChangePasswordUseCase
import app.usecase.SendOtpUseCase
import com.velvonor.base.data.model.BaseResponseEntity

class ForgotPasswordViewModel(private val changePasswordUsecase: ChangePasswordUseCase,
                              private val sendOtpUsecase: SendOtpUseCase) : BaseViewModel() {

    companion object {
        @JvmStatic
        fun reportError(viewModel: ForgotPasswordViewModel, error: Throwable) {
            viewModel.handleError(error)
        }
    }
    /**
     * Both flags start false. ObservableField notifies only when the value changes, so watchers
     * hear the first switch to true.
     */
    val passwordChanged = ObservableField<Boolean>(false)
    val otpSent = ObservableField<Boolean>(false)


    fun changePassword(otp: String, newPassword: String, username: String) {
        loading.set(true)
        val changePasswordRequest = PasswordChangeRequest()
        changePasswordRequest.otp = otp
        changePasswordRequest.newPassword = newPassword
        changePasswordRequest.username = username
        changePasswordUsecase.request(changePasswordRequest).subscribe({ changePasswordResponse: BaseResponseEntity ->
            loading.set(false)
            if (changePasswordResponse.isSuccess) {
                passwordChanged.set(true)
            } else {
                // A failed reply with a null or empty errors list only clears loading, and nothing
                // else signals the failure.
                if (changePasswordResponse.errors != null && changePasswordResponse.errors!!.size > 0) {
                    errorMessage.set(changePasswordResponse.errors!![0])
                }
            }
        }) { e -> loading.set(false)
            reportError(this@ForgotPasswordViewModel, e)}
    }

    fun sendOtp(username: String) {
        loading.set(true)
        sendOtpUsecase.request(username).subscribe({ sendOtpResponse: BaseResponseEntity ->
            loading.set(false)
            if (sendOtpResponse.isSuccess) {
                otpSent.set(true)
            } else {
                if (sendOtpResponse.errors != null && sendOtpResponse.errors!!.size > 0) {
                    errorMessage.set(sendOtpResponse.errors!![0])
                }
            }
        }) { e -> loading.set(false)
            reportError(this@ForgotPasswordViewModel, e)}
    }
}
