/*
 * Drives the notes fragment's progress bar from page start and finish events. When the embedded
 * document viewer is active, it reloads a title-less page once, then hides the viewer's toolbar
 * with injected script.
 */
package app.assessment.solvedexample

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class NotesWebViewClient(private val fragment: NotesFragment) : WebViewClient() {

    /**
     * Set on the single retry so that a page still lacking a title is not reloaded again; cleared
     * once a viewer page finishes after that retry or with a title.
     */
    private var reloadedForTitle = false

    override fun onPageFinished(view: WebView, url: String) {
        if (fragment.pdfViewerActive) {
            // Reload the viewer page once if it has no title yet
            if (view.title == "" && !reloadedForTitle) {
                reloadedForTitle = true
                view.reload()
            } else {
                reloadedForTitle = false
                fragment.binding.progressBar.visibility = View.GONE
                // Hide the viewer's toolbar
                fragment.binding.webView.loadUrl("javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()");
            }
        } else {
            fragment.binding.progressBar.visibility = View.GONE
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        fragment.binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * To override url which is open in mobile webview
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Every navigation loads in this same web view instead of being handed to another app.
        view.loadUrl(url)
        return true

    }

}
