/*
 * Faculty screen that combines a subject spinner with a tabbed view pager. onCreateView inflates
 * the layout, gets a LectureScheduleViewModel from the base fragment's factory and gives the
 * spinner a SubjectAdapter. onViewCreated then fills the pager with a TabsPagerAdapter showing the
 * to-do and lecture planner tabs. The binding must be assigned in onCreateView before
 * onViewCreated reads it.
 */
package app.faculty.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.classroom.SubjectAdapter
import app.databinding.TabSpinnerBinding
import com.resosir.R

class FacultyLectureScheduleFragment : BaseFragment() {

    lateinit var binding: TabSpinnerBinding
    private lateinit var viewModel: LectureScheduleViewModel
    private lateinit var adapter: SubjectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // binding to layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faculty_tab_lecture_schedule, container, false)
        // getting root view
        val rootView = binding.root
        // requesting view model from factory
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LectureScheduleViewModel::class.java)
        // context!! throws if the fragment is not attached when its view is created.
        adapter = SubjectAdapter(context!!)
        binding.spinner.adapter = adapter
        return rootView
    }

    override fun unbind() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = TabsPagerAdapter(childFragmentManager, activity).apply {
            // The order of this array sets the page order: index 0 is the to-do page and index 1
            // is the planner.
            tabsList = arrayOf(FacultyTab.TODO, FacultyTab.LECTURE_PLANNER)
            // Inside apply, arguments is the adapter's property and getArguments() is this
            // fragment's bundle, so keys such as server_date and lecture_id reach each tab
            // fragment.
            arguments = getArguments()
        }
    }
}
