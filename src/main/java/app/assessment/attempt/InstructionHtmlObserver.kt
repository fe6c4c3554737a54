/*
 * Renders the fragment's instruction HTML into textFirst in legacy HTML mode, loading images
 * through HtmlImageGetter.
 */
package app.assessment.attempt

import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.widget.HtmlImageGetter

class InstructionHtmlObserver(private val instructionsField: ObservableField<String>, private val fragment: AssessmentInstructionFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        // A null value leaves the current text as it is.
        instructionsField.get()?.let { html ->
            fragment.binding.textFirst.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HtmlImageGetter(fragment.binding.textFirst, fragment.baseActivity), null)
        }
    }

}
