/*
 * Builds an exercise release from a lecture's questions using two side-by-side fragment panels, a
 * main one and a subset one. The activity owns selectedQuestions, the state the panels share.
 * onItemToggled adds or removes a question and pushes the whole list to the subset fragment, while
 * onItemSelected removes a question and also unchecks its id in the main fragment's adapter.
 * onSelected opens a DueDateDialog whose ExercisePublishDateListener receives this activity, and
 * getQuestionIds turns the current selection into ids. Both fragments receive the "lecture_id"
 * extra as arguments, and the view model's success and error states are watched through callback
 * objects.
 */
package com.velvonor.main.views.faculty.content_release

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.callback.BooleanListener
import app.callback.ItemListener
import app.callback.ItemToggleListener
import app.callback.StringListener
import app.databinding.ReleaseExerciseBinding
import app.faculty.release.DueDateDialog
import app.faculty.release.ExercisePublishDateListener
import app.faculty.release.ReleaseExerciseFragment
import app.faculty.release.ReleaseExerciseViewModel
import app.faculty.release.ReleaseFinishCallback
import app.faculty.release.ReleaseFragment
import app.faculty.release.ReleaseMessageCallback
import app.faculty2.ExerciseQuestion
import com.resosir.R

class ReleaseExerciseActivity : BaseActivity(), ItemToggleListener, ItemListener, StringListener, BooleanListener {

    /**
     * Both fragments are lateinit, so any call before onCreate assigns them throws. ArrayList
     * allows duplicates, so checking the same question twice adds it twice, and remove drops only
     * the first match found by equals. For example, checking A and then B gives [A, B], and
     * unchecking A leaves [B], which is what the subset fragment receives.
     */
    override fun onItemToggled(questionData: ExerciseQuestion, isChecked: Boolean) {
        if(isChecked) {
            selectedQuestions.add(questionData)
        } else {
            selectedQuestions.remove(questionData)
        }
        exerciseSubsetFragment.setQuestions(selectedQuestions)
    }
    
    /**
     * The id is also removed from the main adapter's checkedIds. notifyDataSetChanged then redraws
     * every row so the unchecked state shows; without that call the main list would still show the
     * question as checked.
     */
    override fun onItemSelected(questionData: ExerciseQuestion) {
        selectedQuestions.remove(questionData)
        exerciseSubsetFragment.setQuestions(selectedQuestions)
        (exerciseMainFragment.adapter).checkedIds.remove(questionData.questionId)
        (exerciseMainFragment.adapter).notifyDataSetChanged()
    }

    /**
     * The value argument is ignored. The dialog handling matches DppToReleaseActivity.showDialog:
     * any fragment tagged "dialog" is replaced, and Back reverses the transaction.
     */
    override fun onSelected(value: String?) {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = DueDateDialog()
        newFragment.setDatePickedCallback(ExercisePublishDateListener((this)))
        newFragment.show(ft, "dialog")
    }

    lateinit var binding: ReleaseExerciseBinding
    lateinit var viewModel: ReleaseExerciseViewModel
    /**
     * Keeps questions in the order they were checked, and that order is passed on to the subset
     * fragment and to getQuestionIds.
     */
    val selectedQuestions = ArrayList<ExerciseQuestion>()
    lateinit var exerciseMainFragment : ReleaseExerciseFragment
    lateinit var exerciseSubsetFragment: ReleaseFragment
    var lectureId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faculty_release_exercise)
        makeStatusBarLight()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReleaseExerciseViewModel::class.java)
        binding.setExerciseViewModel(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = getString(R.string.lbl_title_release_exercise)
            setDefaultDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Both panels share one layout: 80% of the screen width each
        val width = resources.displayMetrics.widthPixels * 0.8
        // On a 1080-pixel-wide screen each panel gets 864 pixels, so together they span 160% of
        // the width and cannot both be fully visible at once. The same LayoutParams object is
        // assigned to both panels, so changing it affects both.
        val mainLayoutParams = LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        binding.frameExerciseMain.layoutParams = mainLayoutParams
        binding.frameExerciseSubset.layoutParams = mainLayoutParams

        watch(viewModel.getSuccessState(), ReleaseFinishCallback(viewModel.getSuccessState(), this))
        watch(viewModel.errorMessage, ReleaseMessageCallback(viewModel.errorMessage, this))

        lectureId = intent.getStringExtra("lecture_id")
        // One bundle instance is passed to both fragments. If the extra is missing, lectureId is
        // null and is stored in the bundle as null.
        val bundle = Bundle()
        bundle.putString("lecture_id", lectureId)
        exerciseMainFragment = ReleaseExerciseFragment()
        exerciseMainFragment.callback = this
        exerciseMainFragment.listener = this
        exerciseSubsetFragment = ReleaseFragment()
        exerciseSubsetFragment.presenter = this
        exerciseSubsetFragment.releaseCallback = this
        showFragmentWithArgs(exerciseMainFragment, R.id.frameExerciseMain, bundle)
        showFragmentWithArgs(exerciseSubsetFragment, R.id.frameExerciseSubset, bundle)
    }

    /**
     * Questions whose questionId is null are skipped, so the result can be shorter than the
     * selection. For example, a selection with ids "1" and null yields ["1"].
     */
    fun getQuestionIds(): List<String> {
        val ids = ArrayList<String>()
        for(question in selectedQuestions) {
            question.questionId?.let { ids.add(it) }
        }
        return ids
    }

    /**
     * Checked shows the empty view and hides hrswMain, and unchecked does the reverse, so exactly
     * one of the two is visible after each call.
     */
    override fun onToggled(isChecked: Boolean) {
        binding.emptyView.lnrEmptyView.visibility = if(isChecked) View.VISIBLE else View.GONE
        if(isChecked) binding.hrswMain.visibility = View.GONE else binding.hrswMain.visibility = View.VISIBLE
    }
}
