package app.assessment.attempt

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.databinding.SidebarBinding
import app.util.Helpers
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velvonor.main.data.model.assessment.QuestionReviewSummaryDataModel
import com.velvonor.main.data.model.assessment.SectionsData
import com.resosir.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class SidebarFragment : BaseFragment(), SectionedQuestionAdapter.SectionListener {
    val sectionAdapter = SectionedRecyclerViewAdapter()
    private lateinit var summaryAdapter: QuestionSummaryAdapter
    var summaryProvider: ReviewNavigationListener? = null
    private var assessmentMode: Int = 1
    private lateinit var binding: SidebarBinding
    private lateinit var viewModel: SidebarViewModel
    var cache: HashMap<Any, Any>? = null
    private var sections: List<SectionsData>? = null
    private var sectionsAttached = false

    fun setSections(sections: List<SectionsData>?) {
        this.sections = sections
        val summaryData = ArrayList<QuestionReviewSummaryDataModel>()
        // Mode 1 counts from the questions; otherwise the counts come from summaryProvider
        if (assessmentMode == 1) {
            var totalQuestions = 0
            var toBeAttempted = 0
            var answered = 0
            var answeredAndReview = 0
            var toReview = 0
            this.sections?.forEach { sec ->
                sec.questions?.let { qs ->
                    if (qs.isNotEmpty()) {
                        qs.forEach { qq ->
                            totalQuestions++
                            if (qq.markedForReview) {
                                if (qq.selectedOptionIds?.isNotEmpty() == true)
                                    answeredAndReview++
                                else toReview++
                            }
                            if (qq.answered)
                                answered++
                            if (qq.selectedOptionIds.isNullOrEmpty())
                                toBeAttempted++
                        }
                    }
                }
            }
            val answeredModel = QuestionReviewSummaryDataModel().apply {
                key = "Answered"
                value = totalQuestions - toBeAttempted
            }
            val answeredDrawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_question_summary)?.mutate() as GradientDrawable
            val notAnsweredModel = Helpers.addReviewModel(
                Helpers.tintAndGetActivity(
                    activity!!,
                    R.color.question_answered,
                    answeredDrawable,
                    answeredModel,
                    answeredDrawable,
                    this
                )!!,
                R.color.white,
                answeredModel,
                summaryData,
                answeredModel,
                "Not Answered"
            )
            notAnsweredModel.value = toBeAttempted

            val notAnsweredDrawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_question_summary)?.mutate() as GradientDrawable
            val notVisitedModel = Helpers
                .addReviewModel(
                    Helpers.tintAndGetActivity(
                        activity!!,
                        R.color.question_unanswered,
                        notAnsweredDrawable,
                        notAnsweredModel,
                        notAnsweredDrawable,
                        this
                    )!!,
                    R.color.white,
                    notAnsweredModel,
                    summaryData,
                    notAnsweredModel,
                    "Not Visited"
                )
            notVisitedModel.value = totalQuestions - answered
            notVisitedModel.color = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_grey_stroke)

            val toReviewModel = Helpers
                .addReviewModel(
                    activity!!,
                    R.color.text_grey,
                    notVisitedModel,
                    summaryData,
                    notVisitedModel,
                    "To be Reviewed"
                )
            toReviewModel.value = toReview

            val toReviewDrawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_question_summary)?.mutate() as GradientDrawable
            val answeredCheck = Helpers
                .addReviewModel(
                    Helpers.tintAndGetActivity(
                        activity!!,
                        R.color.question_to_review,
                        toReviewDrawable,
                        toReviewModel,
                        toReviewDrawable,
                        this
                    )!!,
                    R.color.white,
                    toReviewModel,
                    summaryData,
                    toReviewModel,
                    "Answered and Marked for Review"
                )
            answeredCheck.value = answeredAndReview

            val answeredCheckDrawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_question_summary)?.mutate() as GradientDrawable
            val lastActivity = Helpers.tintAndGetActivity(
                activity!!,
                R.color.question_answered_n_review,
                answeredCheckDrawable,
                answeredCheck,
                answeredCheckDrawable,
                this
            )!!
            answeredCheck.colorId = ContextCompat.getColor(lastActivity, R.color.white)
            summaryData.add(answeredCheck)
        } else {
            val summary = summaryProvider?.getSummary()
            val correctModel = QuestionReviewSummaryDataModel().apply {
                key = "Correct"
                value = summary?.correct
            }
            val correctDrawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_question_summary)?.mutate() as GradientDrawable
            val wrongModel = Helpers.addReviewModel(
                Helpers.tintAndGetActivity(
                    activity!!,
                    R.color.question_review_correct,
                    correctDrawable,
                    correctModel,
                    correctDrawable,
                    this
                )!!,
                R.color.white,
                correctModel,
                summaryData,
                correctModel,
                "Incorrect"
            )
            wrongModel.value = summary?.wrong

            val wrongDrawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_question_summary)?.mutate() as GradientDrawable
            val skippedModel = Helpers
                .addReviewModel(
                    Helpers.tintAndGetActivity(
                        activity!!,
                        R.color.question_review_incorrect,
                        wrongDrawable,
                        wrongModel,
                        wrongDrawable,
                        this
                    )!!,
                    R.color.white,
                    wrongModel,
                    summaryData,
                    wrongModel,
                    "Skipped"
                )
            skippedModel.value = summary?.skipped
            skippedModel.color = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_grey_stroke)

            val notVisitedModel = Helpers
                .addReviewModel(
                    activity!!,
                    R.color.text_grey,
                    skippedModel,
                    summaryData,
                    skippedModel,
                    "Not Visited"
                )
            notVisitedModel.value = summary?.notVisited

            val notVisitedDrawable = ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_question_summary)?.mutate() as GradientDrawable
            val lastActivity = Helpers.tintAndGetActivity(
                activity!!,
                R.color.question_review_not_visited,
                notVisitedDrawable,
                notVisitedModel,
                notVisitedDrawable,
                this
            )!!
            notVisitedModel.colorId = ContextCompat.getColor(lastActivity, R.color.text_grey)
            summaryData.add(notVisitedModel)
        }

        if (!viewModel.isFaculty()) {
            summaryAdapter.questions = summaryData
            summaryAdapter.notifyDataSetChanged()
        }

        if (this.sections.isNullOrEmpty().not()) {
            if (sectionsAttached)
                sectionAdapter.notifyDataSetChanged()
            else {
                this.sections!!.forEachIndexed { sIndex, section ->
                    section.apply {
                        val item = SectionedQuestionAdapter(
                            sIndex,
                            this.questions,
                            this.title,
                            this@SidebarFragment,
                            baseActivity,
                            assessmentMode,
                            viewModel.isFaculty()
                        )
                        sectionAdapter.addSection(item)
                    }
                }
                binding.apply {
                    historyList.adapter = sectionAdapter
                    sectionsAttached = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_assessment_sidebar, container, false
        )

        viewModel = ViewModelProviders.of(this, viewModelFactory)[SidebarViewModel::class.java]
        binding.apply {
            setViewModel(summaryProvider)
            assessmentMode = this@SidebarFragment.arguments?.getInt("assessment_mode")
                ?: 1

            if (assessmentMode == 2) {
                subtitleText.visibility = View.VISIBLE
                titleText.text = getString(R.string.lbl_test_score_card)
            } else {
                subtitleText.visibility = View.GONE
                titleText.text = getString(R.string.btn_lbl_finish_test)
            }

            if (this@SidebarFragment.viewModel.isFaculty().not()) {
                summaryAdapter = QuestionSummaryAdapter(baseActivity!!)
                itemsList.adapter = summaryAdapter

                val layoutManager = FlexboxLayoutManager(baseActivity)
                layoutManager.apply {
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                itemsList.layoutManager = layoutManager
            } else {
                itemsList.visibility = View.GONE
                divider.visibility = View.GONE
            }
        }

        val layoutManager = GridLayoutManager(context, 6)
        layoutManager.spanSizeLookup = SummarySpanSizeLookup(this)
        binding.historyList.layoutManager = layoutManager

        return binding.root
    }

    override fun unbind() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbind()
    }
}
