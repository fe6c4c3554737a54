/*
 * Hosts the practice-exercise list. onCreateView builds the view, gets DppListViewModel and
 * connects its LiveData and empty-state flag to observers that swap adapters and fill the summary
 * panel. The view model must be assigned before the observers are registered, because they read
 * fragment.viewModel and fragment.binding. Loading starts with fetchDppList at the end of setup
 * and runs again from onContentResult.
 */
package app.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.ExamSummaryBinding
import app.faculty.DppExerciseAdapter
import app.widget.TopOffsetDecoration
import com.resosir.R

class DppFragment : BaseFragment() {
	lateinit var binding: ExamSummaryBinding
	lateinit var viewModel: DppListViewModel


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dpp, container, false)

		val view = binding.root

		viewModel = ViewModelProviders.of(this, viewModelFactory).get(DppListViewModel::class.java)

		binding.setSummaryViewModel(viewModel)

		binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
		// The spacing comes from the dimension resource, or is 0 when there is no activity.
		binding.recyclerView.addItemDecoration(TopOffsetDecoration(baseActivity?.resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0))
		ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)

		viewModel.exercises.observe(viewLifecycleOwner, DppListObserver(this))
		viewModel.summary.observe(viewLifecycleOwner, DppSummaryObserver(this))
		viewModel.emptyVisible.let {
			watch(it, DppEmptyViewCallback(it, this))
		}
		// The fetch runs after every observer is attached, so the first result reaches them.
		viewModel.fetchDppList()
		viewModel.registerBusListeners()
		return view
	}

	/**
	 * Used for the empty state: drops the adapter's list, blanks the header and hides the summary
	 * panel and chart legend.
	 */
	fun resetViews() {
		val adapter = binding.recyclerView.adapter
		adapter?.let {
			if(it is DppAdapter) {
				it.items = null
				it.notifyDataSetChanged()
			} else if(it is DppExerciseAdapter) {
				it.exercises = null
				it.notifyDataSetChanged()
			}
		}

		binding.headerText.text = ""
		// baseActivity!! throws if the fragment has no activity.
		binding.headerText.setBackgroundColor(ContextCompat.getColor(baseActivity!!, android.R.color.transparent))
		binding.summaryLayout.visibility = View.GONE
		binding.chartInfoLayout.visibility = View.GONE

	}


	fun onContentResult(requestCode: Int) {
		// 10026 is the request code DppAdapter uses for its content-viewer launches.
		if (requestCode == 10026) {
			viewModel.fetchDppList()
		}
	}

	override fun unbind() {
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
