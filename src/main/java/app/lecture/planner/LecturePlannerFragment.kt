/*
 * Hosts the lecture planner screen: it inflates the data-bound layout, gets
 * LecturePlannerViewModel from the factory, and shows a vertical RecyclerView backed by a
 * SectionedRecyclerViewAdapter. The observer classes hold this fragment and reach into binding,
 * adapter, viewModel and selectedPosition. onCreateView registers every callback before it calls
 * loadLectures, so the first results are already observed.
 */
package app.lecture.planner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.LecturePlannerBinding
import app.widget.TopOffsetDecoration
import com.resosir.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import unnamed.ToggleClickListener

class LecturePlannerFragment: BaseFragment(), LearnerLecturePlannerAdapter.PlannerActions {


	lateinit var binding: LecturePlannerBinding

	/**
	 * Nullable and replaced by initAdapter; the observers use safe calls, so a null adapter is
	 * simply skipped.
	 */
	var adapter: SectionedRecyclerViewAdapter? = null

	lateinit var viewModel: LecturePlannerViewModel

	/**
	 * The row last scrolled to and expanded, shared by the scroll and refresh observers; -1 means
	 * none yet.
	 */
	var selectedPosition: Int = - 1


	/**
	 * Installs a new, empty adapter, which drops all existing sections; LectureListObserver calls
	 * this when it receives a null list.
	 */
	fun initAdapter() {

			adapter  = SectionedRecyclerViewAdapter()
			binding.recyclerViewLecture.adapter = adapter
	}

	override fun unbind() {
		cache?.clear()
	}


	var cache: HashMap<*, *>? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lecture_planner, container, false)

		// ViewModel
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(LecturePlannerViewModel::class.java)
// Binding with ViewModel
		binding.setViewModel(viewModel)
		binding.recyclerViewLecture.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
		// The top spacing comes from a dimension resource and falls back to 0 pixels when there is
		// no activity.
		binding.recyclerViewLecture.addItemDecoration(
		TopOffsetDecoration(baseActivity?.resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt()
		                      ?: 0))

		binding.recyclerViewLecture.isNestedScrollingEnabled = false

		binding.recyclerViewLecture.setHasFixedSize(false)

		binding.firstToggle.setOnClickListener(ToggleClickListener(0, this))

		binding.secondToggle.setOnClickListener(ToggleClickListener(1, this))

		// view model observers

		initAdapter()

		watch(viewModel.errorMessage, StatusTextCallback(viewModel.errorMessage, this))

		watch(viewModel.loadingState, LoadingStateCallback(viewModel.loadingState, this))

		// The lecture list is LiveData tied to viewLifecycleOwner, unlike the fields registered
		// through watch.
		viewModel.lectureGroups.observe(viewLifecycleOwner,LectureListObserver<Any?>(this))

		watch(viewModel.prevPage, PreviousCountCallback(viewModel.prevPage, this))

		watch(viewModel.nextPage, MoreCountCallback(viewModel.nextPage, this))

		watch(viewModel.highlightIndex, ScrollPositionObserver(viewModel.highlightIndex, this))

		watch(viewModel.isEmptyState, EmptyViewObserver(viewModel.isEmptyState, this))

		watch(viewModel.isEndOfList, ListResetObserver(viewModel.isEndOfList, this))

		watch(viewModel.isTocLoaded, RefreshItemObserver(viewModel.isTocLoaded, this))

		viewModel.loadLectures()

		viewModel.observeSubjectChanges()


		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		unbind()
	}
}
