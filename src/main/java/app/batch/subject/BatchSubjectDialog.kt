/*
 * Shows a dialog with two spinners, one for a batch and one for a subject, and Apply and Cancel
 * buttons. The view model loads the lists and the stored choices into LiveData. The observers here
 * fill the adapters, move each spinner to its stored index and then attach item listeners that
 * write the user's picks back to the view model. Apply saves through the view model, reports the
 * subject label and batch label to the listener and then dismisses the dialog. The restore calls
 * come last in onViewCreated, so every observer is registered before any value is posted.
 */
package app.batch.subject

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.classroom.SubjectAdapter
import com.velvonor.main.data.model.profile.BatchesData
import com.velvonor.main.data.model.profile.SubjectsData
import com.resosir.R
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class BatchSubjectDialog : DaggerDialogFragment() {

    /* dependencies */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /* view attributes */
    private lateinit var viewModel: BatchSubjectViewModel
    /**
     * Set by the caller through setOnBatchSubjectFilterListener; while it is null, Apply only
     * saves and dismisses.
     */
    private var listener: OnBatchSubjectFilterListener? = null

    /* view functions */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog exists from here on, and its content is not set yet, so the title bar can
        // still be dropped and the window background made transparent before the dialog shows.
        if(dialog != null && dialog?.window != null){
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        val view = inflater.inflate(R.layout.dialog_fragment_batch_subject, container, false)
        // The view model is lateinit, so this must run before onViewCreated and the nested
        // listeners touch it; it is scoped to this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BatchSubjectViewModel::class.java)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* Drop down list in batch spinner */
        val batchAdapter = BatchSpinnerAdapter(context)
        val batchSpinner = view.findViewById<Spinner>(R.id.spnrBatch)!!
        batchSpinner.adapter = batchAdapter
        // The fragment is the lifecycle owner, so values reach the adapter only while the fragment
        // is at least started.
        viewModel.batchesLiveData.observe(this, BatchesObserver(batchAdapter))
        viewModel.selectedBatchIndex.observe(this, BatchSelectionObserver(this))

        /* Drop down list in subject spinner */
        val subjectAdapter = SubjectAdapter(context!!)
        val subjectSpinner = view.findViewById<Spinner>(R.id.spnrSubject)!!
        subjectSpinner.adapter = subjectAdapter
        viewModel.subjectsLiveData.observe(this, SubjectsObserver(subjectAdapter))
        viewModel.selectedSubjectIndex.observe(this, SubjectSelectionObserver(this))

        /* View click listeners */
        view.findViewById<TextView>(R.id.btnCancel)!!.setOnClickListener(ButtonClickListener(0, this))
        view.findViewById<TextView>(R.id.btnApply)!!.setOnClickListener(ButtonClickListener(1, this))

        // Both restore calls use postValue, so the values arrive on the main thread after this
        // method returns. Each list is posted before its index, so the adapter normally holds the
        // list by the time setSelection runs.
        viewModel.restoreSelectedBatch()
        viewModel.restoreSelectedSubject()
    }

    fun setOnBatchSubjectFilterListener(onBatchSubjectFilterApplied: OnBatchSubjectFilterListener){
        this.listener = onBatchSubjectFilterApplied
    }

    private class BatchesObserver(private val adapter: BatchSpinnerAdapter) : Observer<List<BatchesData>> {

        override fun onChanged(batchData: List<BatchesData>?) {
            adapter.batches = batchData
            adapter.notifyDataSetChanged()
        }

    }

    private class SubjectsObserver(private val subjectAdapter: SubjectAdapter) : Observer<List<SubjectsData>>{

        override fun onChanged(subjectData: List<SubjectsData>?) {
            subjectAdapter.subjects = subjectData
            subjectAdapter.notifyDataSetChanged()
        }

    }

    private class BatchSelectionObserver(private val fragment: BatchSubjectDialog) : Observer<Int>{

        override fun onChanged(selectedBatchIndex: Int) {
            val spinner = fragment.requireView().findViewById<Spinner>(R.id.spnrBatch)!!
            spinner.setSelection(selectedBatchIndex)
            // The item listener is attached only once a stored index has been posted, and each new
            // index replaces it with a fresh listener.
            fragment.requireView().findViewById<Spinner>(R.id.spnrBatch)!!.onItemSelectedListener = BatchSelectedListener(fragment)
        }

    }

    private class SubjectSelectionObserver(private val fragment: BatchSubjectDialog) : Observer<Int>{

        override fun onChanged(selectedSubjectIndex: Int) {
            fragment.requireView().findViewById<Spinner>(R.id.spnrSubject)!!.setSelection(selectedSubjectIndex)
            // Same order as for batches: select the posted index, then attach the listener that
            // records later picks.
            fragment.requireView().findViewById<Spinner>(R.id.spnrSubject)!!.onItemSelectedListener = SubjectSelectedListener(fragment)
        }

    }

    private class BatchSelectedListener(private val fragment: BatchSubjectDialog) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // The cast holds because this spinner's adapter is BatchSpinnerAdapter, whose getItem
            // returns BatchesData.
            val selectedBatch = parent.getItemAtPosition(position) as BatchesData
            fragment.viewModel.selectedBatch = selectedBatch
        }

        /**
         * Leaves the view model's previous selection unchanged.
         */
        override fun onNothingSelected(parent: AdapterView<*>) {

        }

    }

    private class SubjectSelectedListener(private val fragment: BatchSubjectDialog) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // This assumes every item that SubjectAdapter returns is a SubjectsData; any other
            // type throws ClassCastException here.
            val selectedSubject = parent.getItemAtPosition(position) as SubjectsData
            fragment.viewModel.selectedSubject = selectedSubject
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }

    }

    /**
     * position is a button code set in onViewCreated: 0 means Cancel and 1 means Apply.
     */
    private class ButtonClickListener(private val position: Int, private val dialog: BatchSubjectDialog) : View.OnClickListener{

        override fun onClick(v: View?) = when(position){
            0 -> {
                // Dismisses even if the fragment's state was already saved, and nothing is stored.
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                // Saves before notifying, so the stored ids and the posted event match the labels
                // passed to the listener.
                dialog.viewModel.saveSelection()
                dialog.listener?.onFilterApplied(
                    dialog.viewModel.selectedSubject?.label,
                    dialog.viewModel.selectedBatch?.batchLabel
                )
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // Only the codes 0 and 1 are ever created, so any other code is treated as an
                // error.
                throw NullPointerException()
            }
        }
    }

    interface OnBatchSubjectFilterListener{
        /**
         * Each argument is null when nothing of that kind was selected; callers receive labels
         * here.
         */
        fun onFilterApplied(subjectId: String?, batchLabel: String?)
    }
}
