/*
 * Shows the report-a-problem form, binds it to InvalidLoginViewModel, and routes the close icon
 * and submit button to InvalidLoginClickListener. The date-of-birth field only takes clicks, which
 * open a date picker. The picked date is written into the calendar field and shown as text in that
 * field. The listener later formats the same calendar for submission, so the picker and the
 * listener share that one piece of state. Watching reportSent and errorMessage hands results and
 * errors to their callbacks.
 */
package com.velvonor.main.views.login

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.FormBinding
import app.di.interactors.InvalidLoginSuccessCallback
import app.di.interactors.InvalidLoginUpdateCallback
import app.di.interactors.InvalidLoginViewModel
import com.resosir.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InvalidLoginActivity : BaseActivity() {
    lateinit var binding: FormBinding
    lateinit var viewModel: InvalidLoginViewModel
    /**
     * Holds the picked birth date and starts at the current time; it must be set in onCreate
     * before any click reads it.
     */
    lateinit var calendar: Calendar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invalid_login)
        makeStatusBarLight()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InvalidLoginViewModel::class.java)
        binding.setFormViewModel(viewModel)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_report_problem)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener(InvalidLoginClickListener(this,0))

        // Because the field cannot take focus, no keyboard opens for typing, and a click opens the
        // picker.
        binding.edtDob.isFocusable = false
        binding.edtDob.isClickable = true
        calendar = Calendar.getInstance()

        binding.edtDob.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The month from the picker is zero-based, as Calendar uses it, so it is passed
                // straight through; picking 5 March 2001 gives month 2 and the text "05 Mar 2001".
                val onDateSet = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.YEAR, year)
                    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    binding.edtDob.setText(sdf.format(calendar.time))
                }

                // The picker opens on the calendar's current value, so it shows today the first
                // time and the last picked date after that.
                val picker = DatePickerDialog(this@InvalidLoginActivity, onDateSet,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // This keeps dates after today from being picked.
                picker.datePicker.maxDate = System.currentTimeMillis()
                picker.show()
            }
        })

        binding.btnSubmit.setOnClickListener(InvalidLoginClickListener(this,1))
        viewModel.reportSent.let { watch(it, InvalidLoginSuccessCallback(it, this)) }
        viewModel.errorMessage.let { watch(it, InvalidLoginUpdateCallback(it, this)) }
    }
}
