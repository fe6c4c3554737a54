/*
 * Shows the chapter table of contents in a vertical multi-level list. On view creation it inflates
 * the binding, gets ChapterViewModel from the factory and hands the adapter the notes listener. It
 * then attaches the observers and callbacks that tie the view-model fields to the adapter and
 * views. Loading starts only after they are attached, so the changes the first load makes are
 * seen.
 */
package app.module.planner.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assessment.solvedexample.NotesCallback
import app.base.BaseFragment
import app.databinding.MultiLevelBindingBase
import com.resosir.R

class ChapterFragment : BaseFragment() {
    lateinit var binding: MultiLevelBindingBase
    lateinit var viewModel: ChapterViewModel
    private var contentSelectListener: NotesCallback? = null
    val adapter = TocAdapter()
    /**
     * The listener is passed to the adapter only in onCreateView, so set it before the view is
     * created.
     */
    fun setContentSelectListener(contentSelectListener: NotesCallback) {
        this.contentSelectListener = contentSelectListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<MultiLevelBindingBase>(
            inflater, R.layout.fragment_study_material, container, false
        )
        val view = binding.root

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ChapterViewModel::class.java)
        binding.setViewModel(viewModel)
        // If the fragment has no activity, the adapter is not initialised.
        baseActivity?.let { adapter.init(it, contentSelectListener, null) }
        binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        watch(viewModel.errorMessage, ToolbarTitleCallback(viewModel.errorMessage, this))

        viewModel.tocLiveData.observe(viewLifecycleOwner, ChapterListObserver(this))
        watch(viewModel.chapterTitle, ChapterTitleCallback(viewModel.chapterTitle, this))
        watch(viewModel.pageRange, ScrollPositionCallback(viewModel.pageRange, this))
        watch(viewModel.emptyVisible, EmptyViewCallback(viewModel.emptyVisible, this))
        watch(viewModel.contentVisible, ClearListCallback(viewModel.contentVisible, this))


        // A missing or empty id makes the view model fall back to the currently open chapter in
        // the result.
        val chapterId = arguments?.getString("selected_chapter_id")
        viewModel.loadToc(chapterId)
        // The view model subscribes only once, so a recreated view does not add a second
        // subscription.
        viewModel.observeRxEvents()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
