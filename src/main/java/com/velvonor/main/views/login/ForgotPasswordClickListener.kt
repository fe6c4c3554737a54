/*
 * Handles the toolbar and submit clicks of the forgot-password screen, and the submit click works
 * in two steps chosen by the activity's otpSent flag, which this class only reads. While the flag
 * is false, it checks only the username, then calls sendOtp and disables the submit button. Once
 * the flag is true, it checks the reset form in a fixed order and shows the first failing rule in
 * a snackbar. If every check passes, it calls changePassword with the OTP, the new password and
 * the username.
 */
package com.velvonor.main.views.login

import android.view.View
import app.module.util.DateUtils.hideKeyboard
import com.resosir.R

// type 0 closes the screen, type 1 requests an OTP or resets the password
class ForgotPasswordClickListener(private val activity: ForgotPasswordActivity, val type: Int) : View.OnClickListener {
    /**
     * The type given at construction fixes what a click does, and any value other than 0 or 1 does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()
            1 -> {
                if (activity.otpSent) {
                    hideKeyboard(activity, activity.binding.root)
                    // Trimming means a field holding only spaces counts as blank, and no leading
                    // or trailing spaces reach the view model.
                    val username = activity.binding.usernameLayout.editText!!.text.trim()
                    val otp = activity.binding.otpLayout.editText!!.text.trim()
                    val newPassword = activity.binding.newPasswordLayout.editText!!.text.trim()
                    val confirmPassword = activity.binding.confirmPasswordLayout.editText!!.text.trim()
                    // The branches are tried top to bottom and only the first failure is shown, so
                    // a blank OTP together with mismatched passwords reports only the OTP.
                    when {
                        username.isBlank() -> activity.showSnackbar(activity.binding.root,
                            String.format(
                                activity.getString(R.string.lbl_password_error),
                                activity.getString(R.string.lbl_user_name)
                            ))
                        otp.isBlank() -> activity.showSnackbar(activity.binding.root,
                            String.format(
                                activity.getString(R.string.lbl_password_error),
                                activity.getString(R.string.lbl_hint_otp)
                            ))
                        newPassword.isBlank() -> activity.showSnackbar(activity.binding.root,
                            String.format(
                                activity.getString(R.string.lbl_password_error),
                                activity.getString(R.string.lbl_new_password)
                            ))
                        confirmPassword.isBlank() -> activity.showSnackbar(activity.binding.root,
                            String.format(
                                activity.getString(R.string.lbl_password_error),
                                activity.getString(R.string.lbl_confirm_password)
                            ))
                        // Only confirmPassword's length is checked here, so a new password of a
                        // different length falls to the mismatch branch instead; for example "abc"
                        // against "abcdef" gives the mismatch message.
                        confirmPassword.length < 6 ->
                            activity.showSnackbar(activity.binding.root, activity.getString(R.string.lbl_password_length_error))
                        // Both values are turned into Strings so that the comparison is by
                        // content.
                        newPassword.toString() != confirmPassword.toString() ->
                            activity.showSnackbar(activity.binding.root, activity.getString(R.string.lbl_password_mismatch))
                        else -> activity.viewModel.changePassword(otp.toString(), newPassword.toString(), username.toString())
                    }
                } else {
                    hideKeyboard(activity, activity.binding.root)
                    val username = activity.binding.usernameLayout.editText!!.text.trim()
                    if (username.isBlank()) {
                        activity.showSnackbar(activity.binding.root,
                            String.format(
                                activity.getString(R.string.lbl_password_error),
                                activity.getString(R.string.lbl_user_name)
                            ))
                    } else {
                        activity.viewModel.sendOtp(username.toString())
                        // Disabling the button blocks repeated OTP requests, and nothing in this
                        // listener enables it again.
                        activity.binding.submitButton.isEnabled = false
                    }
                }
            }
        }
    }
}
