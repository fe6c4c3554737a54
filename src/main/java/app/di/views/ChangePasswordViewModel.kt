/*
 * Sends a password change through ChangePasswordUseCase and exposes the outcome as passwordChanged
 * or errorMessage. The loading flag is set for the call's duration.
 */
package app.di.views

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.model.upload.PasswordChangeRequest
import app.usecase.ChangePasswordUseCase
import com.velvonor.main.data.model.login.LoginData

class ChangePasswordViewModel(private var changePasswordUsecase: ChangePasswordUseCase) : BaseViewModel() {

    val passwordChanged = ObservableField(false)

    fun changePassword(password: String, newPassword: String) {
        loading.set(true)
        val request = PasswordChangeRequest()
        request.password = password
        request.newPassword = newPassword
        // The username is not typed by the user; it comes from the LoginData stored under
        // "login_data" in application storage, so a login must have saved it before this runs.
        request.username = appDataAccess.applicationStorage.getObject<LoginData>("login_data", LoginData::class.java).userName
        changePasswordUsecase.request(request).subscribe({ result ->
            loading.set(false)
            if (result.isSuccess == true) {
                passwordChanged.set(true)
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
