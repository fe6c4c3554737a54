/*
 * Hosts a subject spinner above a two-tab pager. onCreateView binds the view model, creates the
 * spinner adapter and observes the subjects and selected index. onViewCreated then builds the
 * pager and loads subjects, so the adapter and observers exist before any data arrives. A spinner
 * choice reaches PracticeViewModel.selectSubject through SubjectSelectListener.
 */
package app.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.classroom.SubjectAdapter
import app.databinding.PagerBinding
import com.resosir.R

class PracticeFragment: BaseFragment() {

    lateinit var viewModel: PracticeViewModel

    lateinit var binding: PagerBinding
    lateinit var adapter: SubjectAdapter

    private var cachedViews: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice, container, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PracticeViewModel::class.java)

        binding.setVariable(17, viewModel)
        // The adapter must exist before ListUpdateObserver receives a list, since it writes to
        // this field.
        adapter = SubjectAdapter(context!!)
        binding.spinner.adapter = adapter

        // The view is the lifecycle owner here, so these observers are removed
        // when the fragment's view is destroyed.
        viewModel.getSubjects().observe(viewLifecycleOwner, ListUpdateObserver(this))
        viewModel.getSelectedIndex().observe(viewLifecycleOwner, SubjectSpinnerObserver(this))

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = binding.pager
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // the activity.
        val tabAdapter = PracticePagerAdapter(childFragmentManager, activity)
        tabAdapter.tabsList = arrayOf(PracticeTab.EXERCISE, PracticeTab.DPP)
        pager.adapter = tabAdapter
        // Loading runs after the observers are attached, so the posted list and index reach the
        // spinner.
        viewModel.loadSubjects()
    }

    override fun unbind() {

        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbind()
    }
}
