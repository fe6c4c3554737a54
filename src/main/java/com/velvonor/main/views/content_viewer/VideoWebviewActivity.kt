/*
 * Plays a video in a WebView for the content id passed in the intent. The id goes to
 * ContentDetailViewModel.loadContent, and a VideoUrlObserver built with this activity receives the
 * getContentDetail result. The WebView runs JavaScript with DOM storage and automatic window
 * opening, and file and content access are off. FullscreenVideoChromeClient handles fullscreen,
 * and a progress bar shows from page start to page finish.
 */
package com.velvonor.main.views.content_viewer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.VideoWebviewBinding
import app.assessment.solvedexample.ContentDetailViewModel
import app.assessment.solvedexample.VideoUrlObserver
import app.video.fullscreen.FullscreenVideoChromeClient
import com.resosir.R

class VideoWebviewActivity : BaseActivity() {

    internal var contentId: String? = null
    internal lateinit var binding: VideoWebviewBinding
    internal lateinit var viewModel: ContentDetailViewModel
    internal var orientationListener: OrientationEventListener? = null

    /**
     * The default no-op body lets the anonymous object passed to the chrome client implement this
     * without overriding anything, so fullscreen changes are ignored here.
     */
    interface VideoChromeCallback {
        fun onFullscreenChanged(isFullscreen: Boolean) {}
    }

    /**
     * Finishes at once instead of stepping back through the WebView's page history.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_webview)
        makeStatusBarLight()
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ContentDetailViewModel::class.java)
        binding.setViewModel(viewModel)
        contentId = intent?.getStringExtra("content_id")
        // Without a content_id extra, no content is requested.
        contentId?.let { viewModel.loadContent(it) }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.setAppCacheEnabled(true)
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowContentAccess = false
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webChromeClient = FullscreenVideoChromeClient(this,
            object : VideoChromeCallback {
            })
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            // Every navigation is loaded inside this WebView rather than handed to another app;
            // returning true marks it as handled.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        binding.webView.webViewClient = webViewClient
        viewModel.getContentDetail().observe(this, VideoUrlObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
    }
}
