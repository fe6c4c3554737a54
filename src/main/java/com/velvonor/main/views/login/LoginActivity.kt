/*
 * Shows a username and password form whose binding receives both the view model and this activity
 * as presenter, so layout click handlers call the LoginActionListener methods here. onLoginClicked
 * checks both fields before calling viewModel.login. Outcomes return through the navigation
 * LiveData, observed with LoginNavigationObserver, and through errorMessage, watched with
 * LoginMessageCallback. The open methods are the exits to the dashboard or onboarding.
 */
package com.velvonor.main.views.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.LoginBinding
import app.di.interactors.LoginActionListener
import app.di.interactors.LoginMessageCallback
import app.di.interactors.LoginNavigationObserver
import app.di.interactors.LoginViewModel
import app.module.util.DateUtils
import com.velvonor.main.views.dashboard.DashboardActivity
import com.velvonor.main.views.onboarding.OnboardingActivity
import com.resosir.R

class LoginActivity : BaseActivity(), LoginActionListener {

    lateinit var viewModel: LoginViewModel
    lateinit var binding: LoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_login
        )
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            LoginViewModel::class.java
        )

        binding.setViewModel(viewModel)
        binding.setPresenter(this@LoginActivity)

        // A true is_token_expiry extra, false when absent, tells the user the session expired
        // before they log in again.
        if (intent.getBooleanExtra("is_token_expiry", false)) {
            Toast.makeText(this, R.string.toast_session_expired, Toast.LENGTH_SHORT).show()
        }

        viewModel.navigation.observe(this,
            LoginNavigationObserver(
                this
            )
        )

        watch(
            viewModel.errorMessage,
            LoginMessageCallback(
                viewModel.errorMessage,
                this
            )
        )
    }

    override fun onForgotPasswordClick(v: View) {
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    override fun onLoginClicked(v: View) {
        DateUtils.hideKeyboard(this, v)
        // Blank checks use trimmed text, but login receives the untrimmed text, so spaces around a
        // non-blank value are sent as typed.
        if (binding.usernameLayout.editText!!.text.trim().isBlank()) {
            showToastMessage(getString(R.string.lbl_username_blank))
            return
        }
        if (binding.passwordLayout.editText!!.text.trim().isBlank()) {
            showToastMessage(getString(R.string.lbl_password_blank))
            return
        }
        viewModel.login(binding.usernameLayout.editText!!.text.toString(), binding.passwordLayout.editText!!.text.toString())
    }

    override fun onRegisterClick(v: View) {
        startActivity(Intent(this, LeadGenerateActivity::class.java))
    }

    companion object {
        @JvmStatic
        fun launchDashboard(activity: LoginActivity) {
            activity.openDashboard()
        }

        @JvmStatic
        fun launchOnboarding(activity: LoginActivity) {
            activity.openOnboarding()
        }
    }

    fun openDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the existing task, so the dashboard starts as its root
        // and Back cannot return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun openOnboarding() {
        // CLEAR_TOP alone removes only the activities above an existing OnboardingActivity in this
        // task, and finish removes this login screen.
        val intent = Intent(this, OnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

}
