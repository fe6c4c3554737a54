/*
 * Handles the close and submit clicks of the report form. On submit it requires a roll number and
 * a date of birth, and it then sends the roll number, the activity's calendar date and the message
 * to submitReport.
 */
package com.velvonor.main.views.login

import android.view.View
import app.module.util.DateUtils.hideKeyboard
import com.resosir.R
import java.text.SimpleDateFormat
import java.util.Locale

// type 0 closes the screen, type 1 submits the report
class InvalidLoginClickListener(private val activity: InvalidLoginActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()
            1 -> {
                hideKeyboard(activity, activity.binding.root)
                val rollNum = activity.binding.tilRollNum.editText!!.text.trim()
                val dob = activity.binding.tilDatePicker.editText!!.text.trim()
                val message = activity.binding.tilMessage.editText!!.text.trim()
                // The message is never checked, so a blank message is still submitted.
                when {
                    rollNum.isBlank() -> activity.showSnackbar(activity.binding.root,
                        String.format(
                            activity.getString(R.string.lbl_password_error),
                            activity.getString(R.string.lbl_hint_roll_num)
                        ))
                    // The dob text only gates submission. The submitted value is built from
                    // activity.calendar.
                    dob.isBlank() ->
                        activity.showSnackbar(activity.binding.root,
                            String.format(
                                activity.getString(R.string.lbl_password_error),
                                activity.getString(R.string.lbl_hint_select_dob)
                            ))
                    else -> {
                        // The date is sent as yyyy-MM-dd from the calendar, so a field showing "05
                        // Mar 2001" sends "2001-03-05".
                        activity.viewModel.submitReport(rollNum.toString(), SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(activity.calendar.time), message.toString())
                        // Disabling the button blocks repeated submissions, and nothing here
                        // enables it again.
                        activity.binding.btnSubmit.isEnabled = false
                    }
                }
            }
        }
    }
}
