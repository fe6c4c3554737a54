/*
 * Hosts a web view that shows a note's file. When the view is created, it binds the view model,
 * requests the note for the content id argument, configures the web view, and attaches a page
 * client and a data observer. Both the observer and the client reach back into this fragment's
 * public fields, so the binding and the view model must be set before either one runs.
 */
package app.assessment.solvedexample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.databinding.NotesFragmentBinding
import com.resosir.R

class NotesFragment : BaseFragment() {
    lateinit var binding: NotesFragmentBinding
    lateinit var viewModel: NotesViewModel
    var contentId: String? = null
    /**
     * Read from a boolean resource in onCreateView; the observer uses it to choose the viewer for
     * PDF files.
     */
    var isPdfOnWebview = false
    /**
     * Set by the observer before each load and read by the web view client to decide on the title
     * retry and toolbar removal.
     */
    var pdfViewerActive = false
    private var cachedViews: HashMap<Int, View>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        val view: View = binding.root
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NotesViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = LifecycleOwner { viewLifecycleOwner.lifecycle }
        isPdfOnWebview = resources.getBoolean(R.bool.is_pdf_on_webview)
        contentId = arguments?.getString("content_id")

        // Without a content id argument, nothing is requested and the web view stays empty.
        contentId?.let { viewModel.loadNotes(it) }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true

        val webViewClient = NotesWebViewClient( this@NotesFragment);
        binding.webView.webViewClient = webViewClient

        // Tied to the view lifecycle, so no update reaches the binding after the view is
        // destroyed.
        viewModel.notesData.observe(viewLifecycleOwner, NotesContentObserver(this@NotesFragment))
        return view
    }


    override fun unbind() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbind()
    }
}
