/*
 * Shows the user's own questions in a paged list. Creating the view inflates the binding and gets
 * the view model. After that, the list, paging listener, adapter, LiveData observer and
 * empty-state callback are wired up before data is fetched. Selecting a question opens
 * AskDoubtActivity, and handleDoubtResult clears that item's new indicator when the activity
 * returns RESULT_OK.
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
import app.databinding.ProgressListBinding
import app.widget.TopOffsetDecoration
import com.velvonor.main.data.model.doubt.DoubtForumData
import com.velvonor.main.views.questions.AskDoubtActivity
import com.resosir.R

class MyQuestionsFragment: BaseFragment(), DoubtItemListener {

    lateinit var binding: ProgressListBinding
    lateinit var viewModel: DoubtViewModel

    var adapter: DoubtsListRecyclerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding and viewModel are lateinit and set here, and the listeners created in
        // onViewCreated read them through this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_questions, container, false)
        val view: View = binding.root

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DoubtViewModel::class.java)
        binding.setViewModel(viewModel)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var linearLayoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        binding.itemsList.layoutManager = linearLayoutManager
        binding.itemsList.addItemDecoration(TopOffsetDecoration(baseActivity?.resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0))

        // The same layout manager is passed for both constructor arguments, and only the second
        // reaches ScrollLoadListener.
        binding.itemsList.addOnScrollListener(DoubtsPaginationListener(this, linearLayoutManager, linearLayoutManager))

        adapter = DoubtsListRecyclerAdapter(baseActivity)
        adapter?.setClickListener(this)
        binding.itemsList.adapter = adapter

        // MyQuestionsListObserver appends each emitted list to the adapter, or clears it on null.
        viewModel.doubts.observe(viewLifecycleOwner,
            MyQuestionsListObserver(this)
        )
        viewModel.isEmpty.let {
            watch(
                it,
                MyQuestionsEmptyStateCallback(
                    it,
                    this
                )
            )
        }

        // Observers are registered before fetching, so the first result reaches the adapter.
        viewModel.fetchDoubts()
        viewModel.observeEvents()
    }

    /**
     * The position is sent along so that the returned result can name which row to update.
     */
    override fun onDoubtSelected(doubt: DoubtForumData?, position: Int) {
        baseActivity?.let { activity ->
            val intent = Intent(activity, AskDoubtActivity::class.java)
            intent.putExtra("doubt_position", position)
            doubt?.let {
                intent.putExtra("doubt_data", it)
            }
            // The request goes through the activity, so the result arrives at the activity's
            // result handler, and 10055 must match the case in handleDoubtResult.
            activity.startActivityForResult(intent, 10055)
        }
    }

    fun handleDoubtResult(requestCode: Int,
                          resultCode: Int,
                          data: Intent?
    ) {
        when (requestCode) {
            10055 -> {
                if(resultCode == Activity.RESULT_OK) {
                    data?.let {
                        (binding.itemsList.adapter as DoubtsListRecyclerAdapter).apply {
                            clearNewIndicator(it.getIntExtra(
                                "doubt_position", 0))
                        }
                    }
                }
            }
        }
    }

    override fun unbind() {}
}
