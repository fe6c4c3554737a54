/*
 * Shows a lecture's table of contents as a selectable list and, on submit, either releases the
 * checked items grouped by topic or delivers the checked ids. The choice depends on the
 * "activity_type_id" extra. onCreate reads that type once and uses it to pick the labels, to
 * initialise the TocAdapter, to load the contents and to decide what the submit button does. The
 * adapter reports the number of checked items back through onPageSelected, which keeps the bottom
 * panel and its count label current. The units, showEmpty and errorVisible values of
 * ExerciseTocViewModel are observed or watched through callback objects that are given this
 * activity.
 */
package com.velvonor.main.views.faculty.content_release

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProviders
import app.assessment.solvedexample.NotesCallback
import app.base.BaseActivity
import app.databinding.MultiLevelListBinding
import app.faculty.release.ReleaseContentErrorCallback
import app.faculty.release.ExerciseTocViewModel
import app.faculty.release.ReleaseContentObserver
import app.faculty.release.ReleaseToastCallback
import app.module.planner.notes.TocAdapter
import app.module.planner.notes.TopicItem
import app.widget.TopOffsetDecoration
import com.resosir.R

class ReleaseContentActivity : BaseActivity(), NotesCallback {
    lateinit var binding: MultiLevelListBinding
    /**
     * Created when the activity is constructed, before onCreate runs; init must be called on it
     * before it is attached to the list.
     */
    val adapter = TocAdapter()
    lateinit var viewModel: ExerciseTocViewModel
    // 1 releases study material; any other value delivers topics
    var activityTypeId: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_content)
        makeStatusBarLight()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExerciseTocViewModel::class.java)
        binding.setSubjectViewModel(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // A missing extra yields the default 1. A null intent makes the safe call yield null, and
        // because null is not 1 the screen then takes the topics branch.
        activityTypeId = intent?.getIntExtra("activity_type_id", 1)
        supportActionBar?.apply {
            val actionBarTitle: String
            if(activityTypeId == 1) {
                binding.emptyText.text = getString(R.string.lbl_study_material_info)
                binding.submitButton.text = getString(R.string.btn_lbl_release)
                actionBarTitle = getString(R.string.lbl_release_study_material)
            } else {
                binding.emptyText.text = getString(R.string.lbl_topics_info)
                binding.submitButton.text = getString(R.string.btn_lbl_done)
                actionBarTitle = getString(R.string.lbl_topics_to_deliver)
            }
            title = actionBarTitle
            setDefaultDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter.init(this, this, activityTypeId)
        binding.subjectList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // getDimension returns pixels as a float, and toInt truncates the fraction. The 0 fallback
        // is used only when resources is null.
        binding.subjectList.addItemDecoration(TopOffsetDecoration(resources?.getDimension(R.dimen.subjects_box_spacing)?.toInt() ?: 0))
        binding.subjectList.adapter = adapter
        viewModel.units.observe(this, ReleaseContentObserver<Any>(this))
        watch(viewModel.showEmpty, ReleaseToastCallback(viewModel.showEmpty, this))
        watch(viewModel.errorVisible, ReleaseContentErrorCallback(viewModel.errorVisible, this))
        // If this extra is absent, loadToc is skipped, and the !! in the submit handler throws a
        // NullPointerException on a tap.
        val lectureId = intent.getStringExtra("lecture_id")
        lectureId?.apply {
            viewModel.loadToc(this, activityTypeId)
        }
        // Type 1 releases the checked ids grouped by topic. Any other type delivers the checked
        // ids, the same split as the labels above.
        binding.submitButton.setOnClickListener {
            if(activityTypeId == 1) {
                viewModel.releaseToc(lectureId!!, adapter.checkedIdsByTopic)
            } else {
                viewModel.deliverTopics(lectureId!!, adapter.checkedIds)
            }
        }
    }

    /**
     * Tapping a single topic does nothing on this screen; only the counts reported through
     * onPageSelected drive the UI.
     */
    override fun onNoteSelected(contentDisplayData: TopicItem) {
    }

    /**
     * Holds the last count reported by the adapter; onPageSelected writes it, and nothing in this
     * class reads it.
     */
    var selectedCount = 0
    override fun onPageSelected(count: Int) {
        // A count of 0 hides the panel that holds the submit button and the label; any positive
        // count shows it.
        binding.contentLayout.visibility = if(count > 0) View.VISIBLE else View.GONE
        var text = getString(R.string.lbl_count_selected)
        // The count is passed to the string resource's format specifier, so that resource must
        // contain one that accepts an Int. The label is updated even when the count is 0 and the
        // panel is hidden.
        text = String.format(text, count)
        binding.titleText.text = text
        selectedCount = count
    }
}
