/*
 * Shows the splash layout, fades its logo in over 600 ms, and on animation end asks
 * SplashViewModel to check auth and navigate. The view model's navigation and errorMessage feed
 * SplashScreenObserver and SplashFieldListener, which hold this activity. Each routing method
 * starts one screen and finishes the splash.
 */
package com.velvonor.main.views.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.navigation.Route
import app.resource.factory.SplashAnimatorListener
import app.resource.factory.SplashFieldListener
import app.resource.factory.SplashScreenObserver
import app.resource.factory.SplashViewModel
import com.resosir.R
import com.velvonor.main.views.dashboard.DashboardActivity
import com.velvonor.main.views.explore_course.CourseListActivity
import com.velvonor.main.views.login.LoginActivity
import com.velvonor.main.views.more.AppUpdateActivity

/**
 * The launcher: the logo fades in, then the view model routes by the stored token and profile.
 */
class SplashActivity : BaseActivity() {

    lateinit var viewModel: SplashViewModel
    lateinit var messageAnchor: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        messageAnchor = ActivityCompat.requireViewById(this, R.id.splashRoot)
        // ViewModelProviders keeps this view model across configuration changes, while the fade
        // restarts on each onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
        // Observers are attached before the fade starts, so anything posted after the animation
        // reaches them.
        viewModel.navigation.observe(this, SplashScreenObserver<Route>(this))
        watch(viewModel.errorMessage, SplashFieldListener(viewModel.errorMessage, this))
        ActivityCompat.requireViewById<View>(this, R.id.imgSplashLogo).animate().alpha(1f).setDuration(600L)
            .setListener(SplashAnimatorListener(this))
    }

    fun onAnimationEnd() {
        viewModel.checkAuthAndNavigate()
    }

    fun showMessage(view: View, message: String) {
        showSnackbar(view, message)
    }

    fun navigateToLogin() = open(LoginActivity::class.java)

    fun navigateToPreboarding() = open(CourseListActivity::class.java)

    fun navigateToDashboard() = open(DashboardActivity::class.java)

    fun showAppUpdate() = open(AppUpdateActivity::class.java)

    /**
     * Calling finish() after startActivity removes the splash from the back stack, so Back from
     * the next screen does not return here.
     */
    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
        finish()
    }
}
