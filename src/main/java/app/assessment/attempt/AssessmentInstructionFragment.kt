/*
 * Shows an assessment's instructions and summary values, and starts an attempt or a review from
 * them. onCreateView binds the view model, lays the summary list out in wrapping flex rows, reads
 * content_id from the arguments and requests the instructions. InstructionDataObserver and
 * InstructionHtmlObserver then fill the list, the action buttons and the HTML text. An attempt is
 * started for a result with request code 10026. onAttemptResult reloads the instructions when that
 * request returns RESULT_OK, so the host must forward results to it.
 */
package app.assessment.attempt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.databinding.CoursesBinding
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity
import com.resosir.R

class AssessmentInstructionFragment : BaseFragment() {

    lateinit var binding: CoursesBinding
    private lateinit var viewModel: AssessmentInstructionsViewModel
    lateinit var summaryAdapter: InstructionSummaryAdapter
    private var contentId: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assessment_instruction, container, false)
        val view: View = binding.root
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AssessmentInstructionsViewModel::class.java)
        binding.setViewModel(viewModel)
        // Hands the binding the view's lifecycle rather than the fragment's, looked up each time
        // it is asked for.
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return viewLifecycleOwner.lifecycle
            }
        }
        // Throws if the fragment has no base activity at this point.
        summaryAdapter = InstructionSummaryAdapter(baseActivity!!)
        binding.recyclerCourses.adapter = summaryAdapter
        val layoutManager = FlexboxLayoutManager(baseActivity)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.SPACE_AROUND
        binding.recyclerCourses.layoutManager = layoutManager
        // A missing argument leaves contentId null; loads are then skipped and launched screens
        // get no content_id extra.
        contentId = arguments?.getString("content_id")
        loadInstructions()
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.instructionsLiveData.observe(viewLifecycleOwner, InstructionDataObserver(this))

        val instructionsField: ObservableField<String> = viewModel.instructionsHtml
        watch(instructionsField, InstructionHtmlObserver(instructionsField, this))
        return view
    }

    // statuses 1 and 2 open an attempt, any other status opens the review
    fun startAttempt(status: String?) {
        // A null status launches nothing, and a non-numeric status throws NumberFormatException.
        // For example, "2" launches mode 1 and "3" launches mode 2.
        when (status?.toInt() ?: return) {
            1,
            2 -> activity?.launchAttempt(1)
            else -> activity?.launchAttempt(2)
        }
    }

    // mode 1 is an attempt and reports its result back, any other mode is a review
    private fun Activity.launchAttempt(mode: Int) {
        val intent = Intent(this, AssessmentAttemptHybridActivity::class.java)
        contentId?.let {
            intent.putExtra("content_id", it) }
        intent.putExtra("assessment_mode", mode)
        // Request code 10026 must match the one checked in onAttemptResult.
        if (mode == 1) {
            startActivityForResult(intent, 10026)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Other request codes and any result other than RESULT_OK are ignored.
     */
    fun onAttemptResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10026 -> {
                    loadInstructions()
                }
            }
        }
    }

    private fun loadInstructions() {
        contentId?.let {
            viewModel.loadInstructions(it)
        }
    }

    override fun unbind() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
