/*
 * Shows the questions chosen for release as a vertical list with a count header, and forwards taps
 * on its action button to releaseCallback with a null argument. onCreateView builds the binding,
 * adapter and layout, and setQuestions then fills them, so setQuestions must only be called after
 * the view exists.
 */
package app.faculty.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.RecyclerListBinding
import app.callback.ItemListener
import app.callback.StringListener
import app.faculty2.ExerciseQuestion
import app.widget.TopOffsetDecoration
import com.resosir.R

class ReleaseFragment : BaseFragment() {

  var releaseCallback: StringListener? = null
  /**
   * Read once in onCreateView and passed to the adapter, so it must be set before the view is
   * created.
   */
  var presenter: ItemListener? = null

  fun setQuestions(questionsList: ArrayList<ExerciseQuestion>) {
    // An empty list hides the content layout but still clears the adapter below.
    if (questionsList.isEmpty()) {
      binding.contentLayout.visibility = View.GONE
    } else {
      // For example, three questions format lbl_count_selected with 3.
      binding.messageText.text = String.format(getString(R.string.lbl_count_selected), questionsList.size)
      binding.contentLayout.visibility = View.VISIBLE
    }
    // Replaces the adapter's list and redraws all rows.
    adapter.items=questionsList
    adapter.notifyDataSetChanged()
  }

  private lateinit var viewModel: SubsetViewModel
  private lateinit var adapter: ExerciseSubsetAdapter
  private lateinit var binding: RecyclerListBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_release_exercise_subset, container, false)
    val view = binding.root
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubsetViewModel::class.java)
    adapter = ExerciseSubsetAdapter(baseActivity)
    binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
    binding.recyclerView.addItemDecoration(TopOffsetDecoration(resources.getDimension(R.dimen.subjects_box_spacing).toInt()))
    adapter.listener = presenter
    binding.recyclerView.adapter = adapter
    binding.actionButton.setOnClickListener {
      releaseCallback?.onSelected(null)
    }
    return view
  }

  override fun unbind() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
