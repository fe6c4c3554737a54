/*
 * Shows one assessment question as a read-only solved example inside a WebView. onCreateView binds
 * the view model, requests content by the "content_id" argument and observes the result.
 * SolvedExampleObserver stores the sections and calls showQuestion, which picks the question at
 * sectionIndex and questionIndex, fills the title and number, enables the navigation buttons and
 * builds one HTML row per option from cached templates. HtmlRenderer.renderQuestionPage then draws
 * the statement, hint, options and solution block.
 */
package app.assessment.solvedexample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.assessment.attempt.HtmlRenderer
import app.base.BaseFragment
import app.config.DebugConfig
import app.databinding.WebViewBinding
import app.module.util.DateUtils
import com.velvonor.main.data.model.assessment.QuestionsDataEntity
import com.velvonor.main.data.model.assessment.SectionsData
import com.resosir.R

class SolvedExampleFragment : BaseFragment(), NotesMarker {
	private lateinit var binding: WebViewBinding
	private lateinit var viewModel: SolvedExampleViewModel
	/**
	 * Filled by SolvedExampleObserver before each showQuestion call; null or empty makes
	 * showQuestion return without drawing anything.
	 */
	var sections: List<SectionsData>? = null
	/**
	 * Shown 1-based in urlText, separate from the two indices that pick the section and question.
	 */
	private var questionNumber: Int = 0
	private var questionIndex: Int = 0
	private var sectionIndex: Int = 0

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solved_example,
            container, false)
		val root = binding.root
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(SolvedExampleViewModel::class.java)
		binding.setWebModel(viewModel)
		binding.setViewModel(this)
		// Ties bound observables to the view's lifecycle rather than the fragment's.
		binding.lifecycleOwner = LifecycleOwner { viewLifecycleOwner.lifecycle }
		binding.webView.settings.setSupportZoom(true)
		binding.webView.settings.builtInZoomControls = true
		// No request is made when the arguments or "content_id" are missing.
		arguments?.let {
			val contentId = it.getString("content_id")
			contentId?.let { id ->
				viewModel.loadContent(id)
			}
		}
		// Registered on viewLifecycleOwner, so it is removed with the view, and a recreated view
		// receives the last posted content again.
		viewModel.contentLiveData.observe(viewLifecycleOwner, SolvedExampleObserver(this))
		return root
	}

    fun showQuestion() {
        if (sections == null || sections!!.isEmpty()) return
        val section: SectionsData = sections!![sectionIndex]
        if (section.questions == null || section.questions!!.isEmpty()) {
            return
        }
        val question: QuestionsDataEntity = section.questions!!.get(questionIndex)
        try {
			// Marks the question answered before any rendering, even if drawing later fails.
			question.answered = true

            binding.titleText.text = section.title
            binding.urlText.text = "${questionNumber + 1}. ${question.uid}"
            // Disabled only for the first question of the first section.
            binding.btnReload.isEnabled = !(sectionIndex == 0 && questionIndex == 0)

            // With 3 sections, sectionIndex 2, a 4-question section and questionIndex 3, this is
            // true and btnBack is disabled.
            val isLastQues = (sectionIndex + 1 == sections!!.size && (questionIndex + 1 == (section.questions?.size ?: 0)))
            binding.btnBack.isEnabled = !isLastQues

            val options = question.options
            val solution = question.solution

			// Any type id other than 2 to 5 keeps the multiple-choice label.
			var questionType = R.string.lbl_multiple_choice
			when (question.questionTypeId) {
				2 -> questionType = R.string.lbl_single_integer
				3 -> questionType = R.string.lbl_multiple_response
				4 -> questionType = R.string.lbl_fill_blanks
				5 -> questionType = R.string.lbl_true_false
			}
			var questionTypeLabel = getString(questionType)

			val statement = question.statement
			val hintMessage = question.hint_message

            if (options != null && options.isNotEmpty()) {
                // Both arrays are filled at the option's index, so they stay parallel for
                // renderQuestionPage.
                val optionsStatement = arrayOfNulls<String>(options.size)
                val optionIds = arrayOfNulls<String>(options.size)

                var allOptions = ""

                for ((index, option) in options.withIndex()) {
                    var htmlString = ""
                    // Multiple-response questions use the multi-choice option row template
                    htmlString = if (question.questionTypeId == 3) {
						// Each template is read from assets once and kept on HtmlRenderer, so
						// later rows and questions reuse it.
						if (HtmlRenderer.multiChoiceOptionRowTemplate == null) {
							HtmlRenderer.multiChoiceOptionRowTemplate = HtmlRenderer.readAsset(baseActivity, "test_option_row_multichoice.txt")
						}
						HtmlRenderer.multiChoiceOptionRowTemplate!!
                    } else {
                        if (HtmlRenderer.optionRowTemplate == null) {
                            HtmlRenderer.optionRowTemplate = HtmlRenderer.readAsset(baseActivity, "test_option_row.txt")
                        }
                        HtmlRenderer.optionRowTemplate!!
                    }

                    // For index 2 this writes "checkbox-2", value "2" and "option-2"; the
                    // placeholders contain no regex metacharacters.
                    htmlString = htmlString.replace("CHECK_BOX_ID".toRegex(), "checkbox-$index")
					htmlString = htmlString.replace("CHECK_BOX_VALUE".toRegex(), "$index")
					htmlString = htmlString.replace("CHECK_BOX_OPTION_ID".toRegex(), "option-$index")
					optionIds[index] = "option-$index"

					// Every row is disabled so nothing can be changed; only options with isCorrect
					// exactly true are checked.
					htmlString = if(option.isCorrect == true) {
						htmlString.replace("CHECKED_STATUS".toRegex(), "checked disabled")
					} else{
						htmlString.replace("CHECKED_STATUS".toRegex(), "disabled")
					}

					var checkBoxClass = "checkbox-custom"
					var checkBoxLabelClass = "checkbox-custom-label"

					// A selected option that is not correct is marked as wrong
					if(question.selectedOptionIds?.toList()?.contains(options[index].id) == true){
						if(option.isCorrect == false){
							checkBoxClass = "checkbox-custom-wrong"
							checkBoxLabelClass = "checkbox-custom-label-wrong"
						}
					}

					htmlString = htmlString.replace("ANSWER_CHECK_CLASS".toRegex(), checkBoxClass)
					htmlString = htmlString.replace("ANSWER_CHECK_LABEL_CLASS".toRegex(), checkBoxLabelClass)

					val optionValue = option.statement
					// One empty option statement drops the whole page, including rows already
					// built, and shows the no-options message.
					if (DateUtils.isEmpty(optionValue)) {
						showMessage(binding.webView, getString(R.string.lbl_no_options))
						return
					}

					optionsStatement[index] =
                        HtmlRenderer.buildContentHtml(
                            optionValue,
                            null
                        )

					allOptions += htmlString
                }

                // The solution block is added only for a non-blank explanation, which is inserted
                // into the HTML as given.
                val explanation = if (solution?.explanation.isNullOrBlank()){""}else{
					("<div style=\" background-color:#ebeae6; padding:10px;\" class=\"solution_text\">" +
						"<span style=\"display:block;font-size:12 px;font - weight:bold;\">Solution</span>" +
						"<p style=\"display:block;font-size:12px;\">"+solution?.explanation!!+"</p></div>")
				}

					HtmlRenderer.renderQuestionPage(baseActivity, binding.webView, statement, hintMessage, allOptions, optionIds, optionsStatement, false, true, explanation, questionTypeLabel)
            } else showMessage(binding.webView, getString(R.string.lbl_no_options))
        } catch (e: Exception) {
            // Any failure is only logged, leaving whatever the WebView showed before.
            DebugConfig.logPrimary("TAG", e.message)
        }
    }

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun unbind() {
	}
}
