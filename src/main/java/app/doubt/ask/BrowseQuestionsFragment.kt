/*
 * Shows doubts from BrowseQuestionsViewModel in a paged RecyclerView and opens AskDoubtActivity
 * for a tapped row. onCreateView creates and binds the view model. onViewCreated then wires the
 * list, starts the first fetch and subscribes to subject and batch changes. When the opened
 * activity returns, onAskDoubtResult clears that row's new label through the adapter.
 */
package app.doubt.ask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentBrowseQuestionsBinding
import app.widget.TopOffsetDecoration
import com.velvonor.main.data.model.doubt.DoubtForumData
import com.velvonor.main.views.questions.AskDoubtActivity
import com.resosir.R

class BrowseQuestionsFragment : BaseFragment(), DoubtItemListener {
    lateinit var binding: FragmentBrowseQuestionsBinding
    lateinit var viewModel: BrowseQuestionsViewModel
    var doubtsAdapter: DoubtsListRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_questions, container, false)
        val rootView = binding.root
        // Scoped to this fragment, so the same view model and its page state outlive a recreated
        // view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseQuestionsViewModel::class.java)
        binding.setViewModel(viewModel)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewDoubts.layoutManager = linearLayoutManager
        // Spacing falls back to 0 when the fragment has no activity.
        binding.recyclerViewDoubts.addItemDecoration(TopOffsetDecoration(baseActivity?.resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt()
            ?: 0))
        binding.recyclerViewDoubts.addOnScrollListener(DoubtsScrollListener(this, linearLayoutManager, linearLayoutManager))
        doubtsAdapter = DoubtsListRecyclerAdapter(baseActivity)
        doubtsAdapter?.setClickListener(this)
        binding.recyclerViewDoubts.adapter = doubtsAdapter
        viewModel.doubts.observe(viewLifecycleOwner, DoubtsListObserver(this))
        watch(viewModel.emptyState, EmptyStateCallback(viewModel.emptyState, this))
        // fetchDoubts runs before observeEvents, so the first load does not wait for a subject or
        // batch event.
        viewModel.fetchDoubts()
        viewModel.observeEvents()
    }

    override fun onDoubtSelected(data: DoubtForumData?, position: Int) {
        baseActivity?.apply {
            // The position goes in as an extra so it can come back in the result intent. The doubt
            // itself is added only when non-null.
            val intent = Intent(this, AskDoubtActivity::class.java).apply {
                putExtra("doubt_position", position)
                data?.let {
                    putExtra("doubt_data", data)
                }
            }
            // request code for AskDoubtActivity
            startActivityForResult(intent, 10055)
        }
    }

    /**
     * This is not an override of onActivityResult, so it runs only when the host passes the result
     * on. Example: with three rows, a returned position of 1 clears row 1's label, and a position
     * of 5 changes nothing because the adapter checks bounds. A missing extra reads as 0.
     */
    fun onAskDoubtResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10055 && resultCode == Activity.RESULT_OK && data != null) {
            (binding.recyclerViewDoubts.adapter as DoubtsListRecyclerAdapter).clearNewIndicator(data.getIntExtra("doubt_position", 0))
        }
    }

    override fun unbind() {}
}
