/*
 * Builds the filter panel from the ExploreCourseResponseEntity passed under the "course_data"
 * argument: one vertical list of exam categories and one of classes, each backed by its own
 * CourseFilterAdapter. Both adapters, the close icon and the clear button report to the same
 * listener. That listener must be set before the view is created, because it is copied into the
 * adapters at that point. The two adapters differ only in showExams, which tells the listener
 * which kind of filter was tapped.
 */
package app.explore.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.FilterBinding
import app.databinding.FilterDialogBinding
import app.widget.TopOffsetDecoration
import com.velvonor.main.data.model.explore_course.CourseFilterEntity
import com.velvonor.main.data.model.explore_course.ExploreCourseResponseEntity
import com.resosir.R

class CourseMoreFragment : BaseFragment() {


    private lateinit var binding: FilterDialogBinding
    private lateinit var viewModel: CourseMoreViewModel
    var listener: CourseFilterAdapter.CourseFilterListener? = null
    lateinit var examsAdapter: CourseFilterAdapter
    lateinit var classesAdapter: CourseFilterAdapter
   override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
   ): View?
  {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_more, container, false)

      viewModel = ViewModelProviders.of(this, viewModelFactory)[CourseMoreViewModel::class.java]

      (binding as FilterBinding).apply {


        // Exams
        val exploreResponse = arguments?.getParcelable<ExploreCourseResponseEntity>("course_data")
        val exams: List<CourseFilterEntity>? = exploreResponse?.categories
        val examsLayoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        binding.rcvExams.layoutManager = examsLayoutManager
        // Spacing falls back to zero when the activity is gone.
        val subjectItemSpacing = baseActivity?.resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0
        binding.rcvExams.addItemDecoration(TopOffsetDecoration(subjectItemSpacing))
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        binding.rcvExams.isNestedScrollingEnabled = false
        binding.rcvExams.setHasFixedSize(true)
        // showExams is true here, so taps in this list reach onFilterSelected with true and a
        // category id.
        examsAdapter = CourseFilterAdapter(baseActivity).apply {
          this.showExams = true
          this.filters = exams
          this.listener = this@CourseMoreFragment.listener
        }
        examsAdapter.notifyDataSetChanged()

        binding.rcvExams.adapter = examsAdapter


        // Classes
        val classes: List<CourseFilterEntity>? = exploreResponse?.classes
        val classesLayoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        binding.rxvClasses.layoutManager = classesLayoutManager
        binding.rxvClasses.addItemDecoration(TopOffsetDecoration(subjectItemSpacing))
        binding.rxvClasses.isNestedScrollingEnabled = false
        binding.rxvClasses.setHasFixedSize(true)
        // Same setup as the exam list but with showExams false, so taps carry a class id.
        classesAdapter = CourseFilterAdapter(baseActivity).apply {
          this.showExams = false
          this.filters = classes
          this.listener = this@CourseMoreFragment.listener
        }
        classesAdapter.notifyDataSetChanged()
        rxvClasses.adapter = classesAdapter

        // Close and clear taps are only passed on; the listener decides what they do.
        imgClose.setOnClickListener {
          listener?.onCloseFiltersClick()
        }
        btnClearFilter.setOnClickListener {
          listener?.onClearFiltersClick()
        }
      }
     return binding.root

  }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun unbind() {
    }







}
