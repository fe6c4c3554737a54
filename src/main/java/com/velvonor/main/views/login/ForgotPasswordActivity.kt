package com.velvonor.main.views.login

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ResetPasswordBinding
import app.di.interactors.ForgotPasswordSuccessCallback
import app.di.interactors.ForgotPasswordViewModel
import app.di.interactors.InvalidLoginNavigationCallback
import app.di.interactors.OtpSentCallback
import com.resosir.R

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: ResetPasswordBinding
    lateinit var viewModel: ForgotPasswordViewModel
    /**
     * Starts false, so the first press of submitButton requests an OTP. ForgotPasswordClickListener
     * reads this flag to choose between requesting an OTP and resetting the password.
     */
    var otpSent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        makeStatusBarLight()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        binding.setForm(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_forgot_password)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        // Type 0 closes the screen. Type 1 on submitButton drives both steps of the flow.
        binding.toolbar.setNavigationOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.submitButton.setOnClickListener(ForgotPasswordClickListener(this, 1))

        // The callbacks take the observable and this activity, so they are registered only after
        // binding and viewModel exist.
        viewModel.passwordChanged.let { watch(it, ForgotPasswordSuccessCallback(it, this)) }
        viewModel.otpSent.let { watch(it, OtpSentCallback(it, this)) }
        viewModel.errorMessage.let { watch(it, InvalidLoginNavigationCallback(it, this)) }
    }
}
