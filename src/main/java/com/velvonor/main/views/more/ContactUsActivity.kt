/*
 * Shows a static contact screen with a toolbar whose back button finishes the activity. It has no
 * other behaviour, no view model and no observers.
 */
package com.velvonor.main.views.more

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.resosir.R

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        makeStatusBarLight()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_settings_contact_us)
        toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
