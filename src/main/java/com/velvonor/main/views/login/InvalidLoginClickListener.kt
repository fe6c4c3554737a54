package com.velvonor.main.views.login

import android.view.View
import app.module.util.DateUtils.hideKeyboard
import com.resosir.R
import java.text.SimpleDateFormat
import java.util.Locale

// type 0 closes the screen, type 1 submits the report
class InvalidLoginClickListener(private val app: InvalidLoginActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> app.finish()
            1 -> {
                hideKeyboard(app, app.binding.root)
                val rollNum = app.binding.tilRollNum.editText!!.text.trim()
                val dob = app.binding.tilDatePicker.editText!!.text.trim()
                val message = app.binding.tilMessage.editText!!.text.trim()
                // Only rollNum and dob are required. message may be blank.
                when {
                    rollNum.isBlank() -> app.showSnackbar(app.binding.root,
                        String.format(
                            app.getString(R.string.lbl_password_error),
                            app.getString(R.string.lbl_hint_roll_num)
                        ))
                    // The dob text only gates submission. The submitted value is built from
                    // app.calendar.
                    dob.isBlank() ->
                        app.showSnackbar(app.binding.root,
                            String.format(
                                app.getString(R.string.lbl_password_error),
                                app.getString(R.string.lbl_hint_select_dob)
                            ))
                    else -> {
                        // Sends the date as yyyy-MM-dd. For example, "05 Mar 2001" on screen is
                        // sent as "2001-03-05".
                        app.viewModel.submitLogin(rollNum.toString(), SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(app.calendar.time), message.toString())
                        // Disabled to stop repeat submits. Nothing in this listener enables it
                        // again.
                        app.binding.btnSubmit.isEnabled = false
                    }
                }
            }
        }
    }
}
