/*
 * Settings screen that binds a logout view model and also registers itself as the layout's click
 * handler. The layout's contact and logout actions are routed to the two override methods. The
 * result of a logout arrives through an observed view-model field.
 */
package com.velvonor.main.views.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.SettingsBinding
import app.di.views.LogoutViewModel
import app.di.views.SettingsActionListener
import app.di.views.SettingsLogoutCallback
import com.resosir.R

class SettingsActivity : BaseActivity(), SettingsActionListener {

    lateinit var binding: SettingsBinding
    lateinit var viewModel: LogoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        makeStatusBarLight()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel::class.java)
        binding.setViewModel(viewModel)
        // Passing the activity as handler lets the layout call onContactUsClick and onLogoutClick
        // through SettingsActionListener.
        binding.setHandler(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_settings)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Logout completes asynchronously through this observer, not from the call made in
        // onLogoutClick.
        watch(viewModel.loggedOut, SettingsLogoutCallback(viewModel.loggedOut,this))
    }

    override fun onContactUsClick(v: View) {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    override fun onLogoutClick(v: View) {
        // This only starts the logout. Its outcome is handled by the callback registered in
        // onCreate.
        viewModel.logout()
    }
}
