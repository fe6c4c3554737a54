/*
 * Decides which screen follows the splash. checkAuthAndNavigate waits three seconds on the main
 * thread, then goes to PREBOARDING when no auth token is stored and fetches the profile otherwise.
 * fetchProfileAndNavigate pushes APP_UPDATE when the profile's update status is 2 and the
 * requested screen in every other case, including a missing status. Loading is shown only while
 * the profile request runs, and errors go to handleError with no navigation.
 */
package app.resource.factory

import app.base.BaseViewModel
import app.navigation.Route
import app.prefs.PreferenceStore
import app.usecase.FetchProfileUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SplashViewModel(
    private val applicationStorage: PreferenceStore,
    private val userProfileUsecase: FetchProfileUseCase
) : BaseViewModel() {
    fun fetchProfileAndNavigate(screen: Route.Screen) {
        val isFaculty = isFaculty()
        loading.set(true)
        addDisposable(userProfileUsecase.request(isFaculty)
            .subscribe({ model ->
                // update status 2 routes to the app update screen
                if ((model.profileData?.appUpdateStatus ?: 0) == 2) navigation.push(Route.Screen.APP_UPDATE)
                else navigation.push(screen)
                loading.set(false)
            }, { t -> loading.set(false)
                handleError(t) }))
    }

    fun checkAuthAndNavigate() {
        // The token is read once, before the delay starts, so a token saved during the wait is not
        // seen; a null or empty value means no session.
        val noToken = applicationStorage.getString("auth_token", "").isNullOrEmpty()

        // splash delay in milliseconds
        addDisposable(Observable.timer(3000L,
            TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (noToken) navigation.push(Route.Screen.PREBOARDING)
            else fetchProfileAndNavigate(Route.Screen.DASHBOARD) }
        )
    }
}
