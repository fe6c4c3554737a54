/*
 * Hosts the questions screen: a header that shows the chosen batch and subject, above a view pager
 * of question tabs. onCreateView binds the SubjectSelectionViewModel and wires observers that copy
 * its selections into the header. Faculty choose batch and subject through a dialog, while other
 * users pick a subject from a spinner whose adapter is filled by observers. onViewCreated builds
 * the tabs for the user type and, for non-faculty users, asks the view model for the selected
 * subject index, which drives the spinner. binding and viewModel are lateinit and must be set in
 * onCreateView before any observer or callback reads them.
 */
package app.doubt.ask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import app.batch.subject.BatchSubjectDialog
import app.base.BaseFragment
import app.classroom.SubjectAdapter
import app.databinding.SpinnerPagerBinding

import com.resosir.R

class QuestionsFragment : BaseFragment() {
    lateinit var binding: SpinnerPagerBinding
    lateinit var viewModel: SubjectSelectionViewModel
    lateinit var adapter:SubjectAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_questions, container, false)
        val rootView = binding.root


        // The view model comes from the base fragment's viewModelFactory and is scoped to this
        // fragment.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(SubjectSelectionViewModel::class.java)
        binding.setPagerViewModel(viewModel)
        viewModel.selectedBatch.observe(this,BatchObserver(this))
        viewModel.selectedSubject.observe(this,SubjectObserver(this))
        // Faculty pick batch and subject through a dialog opened by tapping the header.
        // Others pick a subject from the spinner.
        if(viewModel.isFaculty()){
            viewModel.selectMatchingBatch()
            viewModel.selectMatchingSubject()
            binding.contentLayout.setOnClickListener { showSelectionDialog() }
        }else{
            // adapter is initialised only on this branch. SpinnerAdapterObserver reads it, so it
            // must never observe subjects for faculty.
            adapter = SubjectAdapter(context!!)
            binding.subjectSpinner.adapter = adapter
            viewModel.subjects.observe(this,SpinnerAdapterObserver(this))
            viewModel.selectedIndex.observe(this,SubjectSelectionObserver(this))
        }
        return  rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = binding.viewPager
        val tabsPagerAdapter = TabsPagerAdapter(childFragmentManager,activity)
        // The tab set depends on the user: all and answered-by-me for faculty, own and
        // browse otherwise.
        tabsPagerAdapter.tabsList = if(viewModel.isFaculty()) arrayOf(QuestionTab.ALL_QUESTIONS,QuestionTab.ANSWERED_BY_ME) else arrayOf(QuestionTab.MY_QUESTIONS,QuestionTab.BROWSE_QUESTIONS)
        viewPager.adapter=tabsPagerAdapter

        if(!viewModel.isFaculty()){
            // Runs after onCreateView has registered the spinner observers, so any selectedIndex
            // update it makes is observed.
            viewModel.findSelectedSubjectIndex()
        }

    }

    /**
     * Removes any earlier dialog with the same tag in the same transaction before showing a new
     * one, so tapping the header again still leaves a single dialog.
     */
    private fun showSelectionDialog() {
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        val prev: Fragment? = childFragmentManager.findFragmentByTag(BatchSubjectDialog::class.java.simpleName)
        if (prev != null) {
            ft.remove(prev)
        }

        val dialog = BatchSubjectDialog()
        // SelectionCallback writes the dialog's chosen subject and batch directly into the header
        // text.
        dialog.setOnBatchSubjectFilterListener(SelectionCallback(this))
        dialog.show(ft, BatchSubjectDialog::class.java.simpleName)
    }

    override fun unbind() {}
}
