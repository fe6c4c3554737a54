/*
 * Shows a static app-update screen whose toolbar back button closes it and whose store link opens
 * the app's listing. The link's click handler tries the store app first and then any app that can
 * view the link. If neither can open it, the tap does nothing.
 */
package com.velvonor.main.views.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.resosir.R

class AppUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)
        makeStatusBarLight()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.lbl_app_update)
        toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        toolbar.setNavigationOnClickListener {finish()}
        findViewById<View>(R.id.txvPlaystore)!!.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
            // Prefers the store app, so the link opens there rather than in a browser or chooser;
            // without it, any handler of the link is used.
            intent.setPackage("com.android.vending")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Clearing the package lets the second attempt resolve to any activity that can
                // view the link, such as a browser, when the store app is not installed.
                intent.setPackage(null)
                // If no app at all can handle the link, the exception is swallowed and the tap has
                // no visible effect.
                try {
                    startActivity(intent)
                } catch (e2: ActivityNotFoundException) {
                }
            }
        }
    }
}
