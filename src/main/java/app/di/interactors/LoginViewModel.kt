/*
 * Logs in through LoginUseCase and, on success, pushes the ONBOARDING route for observers of
 * navigation; a failed result or error fills errorMessage.
 */
package app.di.interactors

import app.base.BaseViewModel
import app.navigation.Route
import app.usecase.LoginUseCase

class LoginViewModel(var loginUsecase: LoginUseCase) : BaseViewModel() {

    fun login(userName: String, password: String) {
        // Clears the message from a previous attempt so a stale error is not shown while this one
        // runs; the subscription is kept through addDisposable.
        clearErrorMessage()
        loading.set(true)

        addDisposable(
            loginUsecase.requestPair(userName, password).subscribe({ result ->
                if (result?.isSuccess!!) {
                    navigation.push(Route.Screen.ONBOARDING)
                } else {
                    if ((result.errors?.size ?: 0) > 0) {
                        errorMessage.set(result.errors!![0])
                    }
                }
                loading.set(false)
            }, {
                loading.set(false)
                handleError(it)
            })
        )
    }

}
