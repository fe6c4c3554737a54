/*
 * Hosts the faculty screen: a pager with study material, exercise and DPP tabs, plus batch and
 * subject labels, and tapping the root layout opens a selection dialog. onCreateView must run
 * first, because it creates the binding and view model, registers the observers and asks the view
 * model to post the stored selections. The companion methods give the observers and
 * SubjectBatchCallback access to the private binding so they can write labels into it. Notes
 * picked in the study material tab come back through onNoteSelected, which launches an activity.
 */
package app.faculty

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.databinding.TabPagerBinding
import app.batch.subject.BatchSubjectDialog
import app.assessment.solvedexample.NotesCallback
import app.module.planner.notes.TopicItem
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity
import com.velvonor.main.views.content_viewer.ContentViewerActivity
import com.resosir.R

class FacultyTabFragment : BaseFragment(), NotesCallback {
    override fun onPageSelected(position: Int) {
    }

    override fun unbind() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onNoteSelected(content: TopicItem) {
        // types 1 and 2 start an assessment, any other opens the content viewer
        when (content.contentSubtype) {
            1, 2 -> {
                Intent(baseActivity, AssessmentAttemptHybridActivity::class.java).apply {
                    putExtra("content_id", content.contentId)
                    putExtra("assessment_mode", 2)
                }.also { startActivity(it) }
            }
            else -> {
                Intent(baseActivity, ContentViewerActivity::class.java).apply {
                    // The subtype passes through unchanged as the view type. Subtype 3 becomes
                    // content_view_type 3.
                    putExtra("content_view_type", content.contentSubtype)
                    putExtra("content_id", content.contentId)
                }.also { startActivity(it) }
            }
        }
    }


    private lateinit var binding: TabPagerBinding
    private lateinit var viewModel: FacultyViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // binding is lateinit and set here, so getBinding throws
        // UninitializedPropertyAccessException if it is called before onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_tab_study_material, container, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FacultyViewModel::class.java)
        binding.rootLayout.setOnClickListener {
            this.run { showSelectionDialog(this) }

        }

        // The observers are tied to the fragment's lifecycle, so labels update only while it is at
        // least started.
        viewModel.batchLiveData.observe(this, BatchObserver(this))
        viewModel.subjectLiveData.observe(this, SubjectObserver(this))
        // These calls post values rather than set them, so the labels change on a later
        // main-thread pass. If no stored item matches, the labels keep whatever they showed
        // before.
        viewModel.selectMatchingBatch()
        viewModel.selectMatchingSubject()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding(this).run {
            // apply runs before the assignment, so tabsList is filled before the pager first sees
            // the adapter. childFragmentManager keeps the tab fragments nested inside this
            // fragment.
            pager.adapter = TabsPagerAdapter(childFragmentManager, activity, this@FacultyTabFragment).apply {
                tabsList = arrayOf(FacultyTab.STUDY_MATERIAL, FacultyTab.EXCERCISE, FacultyTab.DPP)
            }
        }

    }

    companion object {

        fun getBinding(fragment: FacultyTabFragment): TabPagerBinding {
            return fragment.binding

        }

        fun showSelectionDialog(fragment: FacultyTabFragment) {
            val transaction = fragment.childFragmentManager.beginTransaction()

            // Any dialog already under this tag is removed in the same transaction that shows the
            // new one, so repeated taps replace the dialog instead of stacking copies.
            fragment.childFragmentManager.findFragmentByTag(BatchSubjectDialog::class.java.simpleName)

                    ?.let { transaction.remove(it) }

            BatchSubjectDialog()
                    .apply {
                        setOnBatchSubjectFilterListener(SubjectBatchCallback(fragment))
                    }.show(transaction, BatchSubjectDialog::class.java.simpleName)
        }

    }
}
