package com.velvonor.main.views.assessment

import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.QuestionBinding
import app.module.util.DateUtils
import com.velvonor.main.data.model.assessment.QuestionReviewSummaryEntity
import com.velvonor.main.data.model.assessment.SectionsData
import com.resosir.R

/**
 * Native (non-WebView) attempt screen, written from its callers only (NativeContentObserver,
 * NativeFinishCallback and its DI subcomponent): it holds the loaded sections and summary, runs the
 * assessment countdown, and leaves question rendering to later work. Nothing opens it yet.
 */
class AssessmentAttemptNativeActivity : BaseActivity() {

    lateinit var binding: QuestionBinding

    var sections: List<SectionsData>? = null
    var questionsSummary: QuestionReviewSummaryEntity? = null

    // Mode: 1 = Attempt, 2 = Review
    var mode: Int = 1

    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assessment_attempt_native)
        mode = intent.getIntExtra("assessment_mode", 1)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    // Duration is in minutes, as on the hybrid screen; the remaining time shows in the timer text.
    fun startTimer(assessmentDuration: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(assessmentDuration * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.titleText.text = DateUtils.formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                binding.titleText.text = getString(R.string.lbl_assessment_time_over)
            }
        }
        countDownTimer?.start()
    }

    // Shows the current question; the native rendering is later work.
    fun updateContent() {
    }
}
