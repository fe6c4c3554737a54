/*
 * Turns route changes into login-screen navigation: DASHBOARD and ONBOARDING launch their screens,
 * while a null route or any other screen does nothing.
 */
package app.di.interactors

import androidx.lifecycle.Observer
import app.navigation.Route
import com.velvonor.main.views.login.LoginActivity

class LoginNavigationObserver(private val activity: LoginActivity): Observer<Route> {
    override fun onChanged(route: Route?) {
        if (route?.screen == Route.Screen.DASHBOARD)
            LoginActivity.launchDashboard(activity)
        else if (route?.screen == Route.Screen.ONBOARDING)
            LoginActivity.launchOnboarding(activity)
    }
}
