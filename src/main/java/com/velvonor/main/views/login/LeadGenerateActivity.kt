/*
 * Shows a registration form with name, email and mobile fields plus exam and class spinners,
 * validates it on submit and passes the values to LeadGenerateViewModel.submitLead. Everything is
 * wired in onCreate, and the submit listener runs its checks in a fixed order, stopping at the
 * first failure with a snackbar. Results come back through the view model's leadSubmitted and
 * errorMessage values, which are watched with the two callbacks.
 */
package com.velvonor.main.views.login

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.RegistrationFormBinding
import app.di.interactors.LeadGenerateSuccessCallback
import app.di.interactors.LeadGenerateUpdateCallback
import app.di.interactors.LeadGenerateViewModel
import app.module.util.DateUtils
import com.resosir.R
import java.util.regex.Pattern

class LeadGenerateActivity : BaseActivity() {

    lateinit var viewModel: LeadGenerateViewModel
    lateinit var binding: RegistrationFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the view model is attached to it and before any binding
        // view is used below.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_lead_generate
        )

        makeStatusBarLight()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            LeadGenerateViewModel::class.java
        )

        binding.setFormViewModel(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_register)
        // Closing through the navigation icon finishes the activity without submitting anything.
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Each spinner's first array entry acts as the unselected state, because the submit
        // handler rejects position 0.
        val examAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.lead_generate_exam_array))
        examAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.examSpinner.adapter = examAdapter

        val classAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.lead_generate_classes_array))
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.classSpinner.adapter = classAdapter

        binding.submitButton.setOnClickListener {
            DateUtils.hideKeyboard(this, binding.root)
            DateUtils.hideKeyboard(this, binding.root)
            // Values are trimmed here, so the blank checks and the regexes below never see leading
            // or trailing whitespace.
            val name = binding.nameLayout.editText!!.text.trim().toString()
            val email = binding.emailLayout.editText!!.text.trim().toString()
            val mobile = binding.mobileLayout.editText!!.text.trim().toString()
            // Empty fields are reported one at a time, in name, email, mobile order, each message
            // built by inserting that field's label into a shared format string.
            if (name.isBlank()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error), getString(R.string.lbl_user_name)))
                return@setOnClickListener
            }
            if (email.isBlank()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error), getString(R.string.lbl_email)))
                return@setOnClickListener
            }
            if (mobile.isBlank()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_password_error), getString(R.string.lbl_mobile_number)))
                return@setOnClickListener
            }
            // Requires only some text, an @ and more text: "a@b" passes, "ab" fails, and greedy
            // matching lets "a@b@c" pass too.
            val emailRegex = "^(.+)@(.+)$"
            val pattern = Pattern.compile(emailRegex)
            val matcher = pattern.matcher(email)
            if (!matcher.matches()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_profile_invalid), getString(R.string.lbl_email)))
                return@setOnClickListener
            }
            // Accepts exactly ten digits, optionally preceded by + or 00, one to three digits and
            // an optional space or hyphen: "9876543210" and "+91 9876543210" pass, "98765" fails.
            val mobileRegex = "^(?:(?:\\+|00)(\\d{1,3})[\\s-]?)?(\\d{10})$"
            val mobilePattern = Pattern.compile(mobileRegex)
            val mobileMatcher = mobilePattern.matcher(mobile)
            if (!mobileMatcher.matches()) {
                showSnackbar(binding.root, String.format(getString(R.string.lbl_profile_invalid), getString(R.string.lbl_mobile_number)))
                return@setOnClickListener
            }
            // Exam is checked before class, so with both unselected only the exam message appears.
            if (binding.examSpinner.selectedItemPosition == 0) {
                showSnackbar(binding.root, "Please select the Exam you are interested in")
            } else if (binding.classSpinner.selectedItemPosition == 0) {
                showSnackbar(binding.root, "Please select the Class you are interested in")
            } else {
                val `class` = binding.classSpinner.selectedItem.toString()
                val exam = binding.examSpinner.selectedItem.toString()
                viewModel.submitLead(name, email, mobile, `class`, exam)
                // The button is disabled only after submitLead is called, so a second tap cannot
                // send the same lead again.
                binding.submitButton.isEnabled = false
            }
        }

        // Each watch registers a callback built from the view model value and this activity; how
        // it reacts is defined in that callback class.
        watch(
            viewModel.leadSubmitted,
            LeadGenerateSuccessCallback(
                viewModel.leadSubmitted,
                this
            )
        )
        watch(
            viewModel.errorMessage,
            LeadGenerateUpdateCallback(
                viewModel.errorMessage,
                this
            )
        )
    }

}
