/*
 * Click handlers a login screen binds to its login, forgot-password and register actions.
 */
package app.di.interactors

import android.view.View

interface LoginActionListener {

    fun onLoginClicked(view: View)

    fun onForgotPasswordClick(view: View)

    fun onRegisterClick(view: View)
}
