/*
 * Collects the current, new and confirmation passwords and checks them locally before passing them
 * to a view model. Nothing reaches the view model until every check passes. The result comes back
 * through two view-model fields that are observed with callbacks, not through the return of
 * changePassword.
 */
package com.velvonor.main.views.more

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.module.util.DateUtils
import app.base.BaseActivity
import app.databinding.ChangePasswordBinding
import app.di.views.ChangePasswordMessageCallback
import app.di.views.ChangePasswordSuccessCallback
import app.di.views.ChangePasswordViewModel
import com.resosir.R

class ChangePasswordActivity : BaseActivity() {

    lateinit var binding: ChangePasswordBinding
    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        makeStatusBarLight()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
        binding.setViewModel(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_change_password)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.submitButton.setOnClickListener {
            DateUtils.hideKeyboard(this, binding.root)

            // Each value is trimmed, so an input of only spaces counts as blank, and padding is
            // dropped before the text is sent on. The non-null assertions assume each layout wraps
            // an EditText.
            val currentPassword = binding.currentPasswordLayout.editText!!.text.trim()
            val newPassword = binding.newPasswordLayout.editText!!.text.trim()
            val confirmPassword = binding.confirmPasswordLayout.editText!!.text.trim()

            // The checks run in order and only the first failure is reported. For example, a
            // filled current password with a blank new password shows the format message for the
            // new-password label.
            if (currentPassword.isBlank()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error),
                    getString(R.string.lbl_current_password)))

            } else if (newPassword.isBlank()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error),
                    getString(R.string.lbl_new_password)))

            } else if (confirmPassword.isBlank()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error),
                    getString(R.string.lbl_confirm_password)))

            } else if (confirmPassword.length < 6) {
                showSnackbar(binding.root, getString(R.string.lbl_password_length_error))

            } else if (newPassword.toString() != confirmPassword.toString()) {
                showSnackbar(binding.root, getString(R.string.lbl_password_mismatch))

            } else {
                viewModel.changePassword(currentPassword.toString(), newPassword.toString())
            }
        }

        // Registered once in onCreate, these observers deliver both success and error results for
        // every later submit.
        watch(viewModel.passwordChanged, ChangePasswordSuccessCallback(viewModel.passwordChanged,this))
        watch(viewModel.errorMessage, ChangePasswordMessageCallback(viewModel.errorMessage, this))
    }
}
