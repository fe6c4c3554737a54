/*
 * Turns each observed value into a splash navigation call: the value is cast to Route, and its
 * screen picks one of four activity methods. A null value or any other screen does nothing, so
 * every value must be a Route or null.
 */
package app.resource.factory

import androidx.lifecycle.Observer
import app.navigation.Route
import com.velvonor.main.views.splash.SplashActivity

class SplashScreenObserver<T>(private val activity: SplashActivity): Observer<@JvmSuppressWildcards T> {
    override fun onChanged(t: T) {
        when ((t as Route?)?.screen) {
            Route.Screen.LOGIN -> activity.navigateToLogin()
            Route.Screen.PREBOARDING -> activity.navigateToPreboarding()
            Route.Screen.DASHBOARD -> activity.navigateToDashboard()
            Route.Screen.APP_UPDATE -> activity.showAppUpdate()
            else -> {}
        }
    }
}
