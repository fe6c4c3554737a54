/*
 * Shows a lecture's releasable exercises in a tree list and loads the questions of a leaf topic
 * when it is clicked. onCreateView wires the adapter, binds the view model and observes its two
 * lists and its emptyState. It then starts the load for the lecture_id argument. Row clicks reach
 * this fragment through the adapter's expandClickListener, and ExerciseItemClickListener writes
 * selectedGroup and selectedPosition before asking viewModel for questions.
 */
package app.faculty.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.callback.BooleanListener
import app.callback.ItemToggleListener
import app.callback.Marker
import app.databinding.ReleaseExerciseMainBinding
import app.widget.TopOffsetDecoration
import com.resosir.R
import unnamed.ListObserver

class ReleaseExerciseFragment:BaseFragment(), Marker
{
    lateinit var viewModel: ExerciseToReleaseViewModel
    private lateinit var binding: ReleaseExerciseMainBinding
    val adapter = TocAdapter()
    var listener:BooleanListener? = null
    var callback: ItemToggleListener? = null
    var selectedPosition:Int = 0
    var selectedGroup:Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_release_exercise_main, container, false)
        val root = binding.root
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExerciseToReleaseViewModel::class.java)
        binding.setListViewModel(viewModel)
        // callback is copied into the adapter here, so it must be assigned before the view is
        // created; a later change does not reach the adapter.
        adapter.itemClickListener = callback
        adapter.context = baseActivity
        // Falls back to 0 when there is no activity or no display metrics.
        adapter.density = baseActivity?.resources?.displayMetrics?.density ?: 0f

        binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(TopOffsetDecoration(resources.getDimension(R.dimen.subjects_box_spacing).toInt()))
        adapter.expandClickListener = this
        binding.recyclerView.adapter = adapter

        viewModel.releaseExercises.observe(viewLifecycleOwner, ListObserver<Any>(0, this))
        viewModel.questions.observe(viewLifecycleOwner, ListObserver<Any>(1,this))
        watch(viewModel.emptyState, ReleaseToggleCallback(viewModel.emptyState, this))

        // Without a lecture_id argument nothing is loaded.
        val lectureId = arguments?.getString("lecture_id")
        lectureId?.let{
            viewModel.loadReleaseExercises(it)
        }
        return root
    }

    override fun unbind() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
