/*
 * Loads the URL passed under "web_page_url" in a WebView with JavaScript and DOM storage on, and
 * shows a progress bar while each page loads. The back key and the toolbar close icon step back
 * through the WebView history and finish only when none remains. Every link is loaded in the same
 * WebView except one fixed URL, which restarts CourseListActivity in a fresh task and closes this
 * screen.
 */
package com.velvonor.main.views.explore_course

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.video.fullscreen.FullscreenVideoChromeClient
import com.resosir.R

class WebviewActivity : BaseActivity() {

    /**
     * Read once in onCreate. The load at the end of onCreate requires it to be non-null, so a
     * missing extra throws there.
     */
    var pageUrl: String? = null

    /**
     * Web history is walked before the activity closes.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.webview)!!.canGoBack()) {
            findViewById<WebView>(R.id.webview)!!.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        makeStatusBarLight()
        pageUrl = intent?.getStringExtra("web_page_url")
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = ""
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        findViewById<Toolbar>(R.id.toolbar)!!.background =
            ColorDrawable(ContextCompat.getColor(this, R.color.white))
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_close)
        // The close icon also goes back through history first instead of finishing at once.
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }

        findViewById<WebView>(R.id.webview)!!.settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview)!!.settings.allowFileAccess = true
        findViewById<WebView>(R.id.webview)!!.settings.setAppCacheEnabled(true)
        findViewById<WebView>(R.id.webview)!!.settings.setPluginState(WebSettings.PluginState.ON)
        findViewById<WebView>(R.id.webview)!!.settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webview)!!.settings.allowContentAccess = true
        findViewById<WebView>(R.id.webview)!!.settings.allowFileAccessFromFileURLs = false
        findViewById<WebView>(R.id.webview)!!.settings.allowUniversalAccessFromFileURLs = false
        findViewById<WebView>(R.id.webview)!!.settings.javaScriptCanOpenWindowsAutomatically = true
        // Installed before the first load, so it applies from the first page.
        findViewById<WebView>(R.id.webview)!!.webChromeClient =
            FullscreenVideoChromeClient(this, null)

        val webViewClient = object : WebViewClient() {

            // Paired with onPageStarted, so the bar shows for every navigation, not only the
            // first.
            override fun onPageFinished(view: WebView, url: String) {
                findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
            }

            // Returning true stops the WebView's own handling; the else branch loads the URL
            // explicitly, keeping navigation inside this view. The check is an exact string match,
            // so a different path, query or missing trailing slash goes to the else branch.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                if (url == "https://coaching.example/") {
                    // NEW_TASK with CLEAR_TASK removes the existing activities, leaving the course
                    // list alone in a new task.
                    startActivity(
                        Intent(
                            this@WebviewActivity,
                            CourseListActivity::class.java
                        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
                    finish()
                } else {
                    view.loadUrl(url)
                }
                return true
            }

        }

        // Set before loadUrl so the first page also toggles the progress bar.
        findViewById<WebView>(R.id.webview)!!.webViewClient = webViewClient

        findViewById<WebView>(R.id.webview)!!.loadUrl(pageUrl!!)
    }

}
