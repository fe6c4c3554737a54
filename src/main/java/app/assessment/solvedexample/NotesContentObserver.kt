/*
 * Reacts to each new notes payload by choosing a URL for the fragment's web view. It also sets the
 * fragment's viewer flag, which the web view client reads after each page load.
 */
package app.assessment.solvedexample

import androidx.lifecycle.Observer
import app.module.util.DateUtils
import com.velvonor.main.data.model.content.NotesViewData

class NotesContentObserver(private val fragment: NotesFragment) : Observer<NotesViewData> {
    override fun onChanged(notesViewData: NotesViewData) {
        // Only the first file is used, and a missing content, file list or URL becomes an empty
        // string.
        val fileUrl = notesViewData.content?.fileDetails?.getOrNull(0)?.fileUrl ?: ""
        val url: String
        if (DateUtils.getExtension(fileUrl).endsWith("pdf")) {
            // The resource flag picks either the app's player page, built from the auth token and
            // content id, or the external viewer that wraps the file URL.
            if (fragment.isPdfOnWebview) {
                val tokenId = fragment.viewModel.appDataAccess.authToken
                fragment.pdfViewerActive = false
                url = "https://app.example/app/pdfPlayer?token=" + tokenId + "&content_id=" + fragment.contentId
            } else {
                fragment.pdfViewerActive = true
                url = "https://docs.google.com/gview?url=$fileUrl&embedded=true"
            }
        } else {
            fragment.pdfViewerActive = false
            url = fileUrl
        }
        fragment.binding.webView.loadUrl(url)
    }
}
