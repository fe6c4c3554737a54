/*
 * Collects a problem subject and message, rejects either one when it is blank, and sends both to a
 * view model. The submit button is disabled after a send is made. The outcome is delivered through
 * two observed view-model fields and their callbacks.
 */
package com.velvonor.main.views.more

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.module.util.DateUtils
import app.base.BaseActivity
import app.databinding.FormInputBinding
import app.di.views.ReportProblemMessageCallback
import app.di.views.ReportProblemSuccessCallback
import app.di.views.ReportProblemViewModel
import com.resosir.R

class ReportProblemActivity : BaseActivity() {

    lateinit var binding: FormInputBinding
    lateinit var viewModel: ReportProblemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_problem)
        makeStatusBarLight()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReportProblemViewModel::class.java)
        binding.setFormViewModel(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_report_problem)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.submitButton.setOnClickListener {
            DateUtils.hideKeyboard(this, binding.root)

            // The binding field named passwordLayout supplies the subject and emailLayout supplies
            // the message. Both values are trimmed, so input of only whitespace is treated as
            // blank.
            val subject = binding.passwordLayout.editText!!.text.trim()
            val message = binding.emailLayout.editText!!.text.trim()

            if (subject.isBlank()) {
                // The password error format string is reused, with the problem field's label
                // filled in.
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error),
                    getString(R.string.lbl_hint_problem_subject)))

            } else if (message.isBlank()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error),
                    getString(R.string.lbl_hint_problem_message)))

            } else {
                viewModel.reportProblem(subject.toString(), message.toString())
                // Disabling the button blocks repeated submissions while the request is in flight.
                // No code in this class enables it again.
                binding.submitButton.isEnabled = false
            }
        }

        watch(viewModel.problemReported, ReportProblemSuccessCallback(viewModel.problemReported,this))
        watch(viewModel.errorMessage, ReportProblemMessageCallback(viewModel.errorMessage, this))
    }
}
