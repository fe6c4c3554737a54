/*
 * Runs LogoutUseCase with no input and clears loading when it answers. Success flips loggedOut to
 * true, and a thrown error goes to the inherited handleError.
 */
package app.di.views

import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.usecase.LogoutUseCase

class LogoutViewModel(private var logoutUsecase: LogoutUseCase) : BaseViewModel() {

    val loggedOut = ObservableField(false)

    fun logout() {
        loading.set(true)
        logoutUsecase.execute().subscribe({ result ->
            loading.set(false)
            // A non-success result sets no message and leaves loggedOut false.
            if (result.isSuccess == true) {
                loggedOut.set(true)
            }
        }, {
            loading.set(false)
            handleError(it)
        })
    }
}
