/*
 * Shows a vertical list of exercises that an ExerciseViewModel loads. onCreateView inflates the
 * layout and binds the view model. It then attaches observers for the list, the summary and the
 * empty flag. Only after that does it start a load and subscribe the view model to subject-change
 * events. resetUi clears whichever adapter is on the list and hides both the content and empty
 * containers. onResultRefresh reloads the list for a single result code.
 */
package app.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.ListBinding
import app.faculty.DppExerciseAdapter
import app.widget.TopOffsetDecoration
import com.resosir.R

class ExerciseFragment : BaseFragment() {

    companion object {
        /**
         * Handles either adapter type. A null adapter skips only the clearing; the count text and
         * both containers are still reset.
         */
        fun resetUi(fragment: ExerciseFragment) {
            val binding = fragment.binding
            when (val adapterRef = binding.itemList.adapter) {
                null -> {
                    // no op
                }
                is DppAdapter -> {
                    adapterRef.items = null
                    adapterRef.notifyDataSetChanged()
                }
                is DppExerciseAdapter -> {
                    adapterRef.exercises = null
                    adapterRef.notifyDataSetChanged()
                }
            }
            fragment.binding.countText.text = ""
            // baseActivity is asserted non-null here, so this must run while the fragment is
            // attached.
            fragment.binding.countText.setBackgroundColor(ContextCompat.getColor(fragment.baseActivity!!, android.R.color.transparent))
            fragment.binding.contentContainer.visibility = View.GONE
            fragment.binding.emptyContainer.visibility = View.GONE
        }
    }

    lateinit var viewModel: ExerciseViewModel

    lateinit var binding: ListBinding

    private var cachedViews: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercise, container, false)
        val rootView = binding.root

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExerciseViewModel::class.java)

        binding.setViewModel(viewModel)

        binding.itemList.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        // Falls back to zero spacing when there is no activity or the resources are unavailable.
        val spacing = baseActivity?.resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0
        binding.itemList.addItemDecoration(TopOffsetDecoration(spacing))

        // Observers use the view's lifecycle, so they are removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.getExerciseList().observe(viewLifecycleOwner, ExerciseListObserver(this))
        viewModel.getSummary().observe(viewLifecycleOwner, ExerciseSummaryObserver(this))
        watch(viewModel.showEmpty, ExerciseEmptyViewCallback(viewModel.showEmpty, this))

        viewModel.loadExercises()
        // Called on every view creation, but the view model subscribes only once.
        viewModel.registerBusListeners()

        return rootView
    }



    fun onResultRefresh(result: Int) {
        when (result) {
            // Every other result value is ignored.
            10026 -> viewModel.loadExercises()
        }
    }

    override fun unbind() {
        // The view cache is cleared after the base class has torn down the view.
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbind()
    }
}
