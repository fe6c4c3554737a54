/*
 * Runs one assessment screen that shows one question at a time in a WebView, either as an attempt
 * (mode 1) or a review (any other mode), chosen from the "assessment_mode" extra. The view model
 * loads the data, and the activity walks it with a cursor made of sectionIndex, questionIndex and
 * a running questionCounter. showCurrentQuestion turns the current question into option HTML from
 * cached asset templates and hands it to HtmlRenderer. Taps in the page come back through the
 * "Android" JavaScript bridge to toggleOption on the UI thread, which edits selectedOptionIds.
 * Every redraw resets startTime, and recordTimeSpent reads it, so time must be recorded before the
 * cursor moves.
 */
package com.velvonor.main.views.assessment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Chronometer
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import app.module.util.DateUtils
import app.base.BaseActivity
import app.logging.AppLogger
import app.databinding.QuizTestBaseBinding
import app.assessment.attempt.AssessmentAttemptViewModel
import app.assessment.attempt.AssessmentClickListener
import app.assessment.attempt.HtmlRenderer
import app.assessment.attempt.HybridContentObserver
import app.assessment.attempt.HybridFinishCallback
import app.assessment.attempt.ReviewNavigationListener
import app.assessment.attempt.SidebarFragment
import com.velvonor.main.data.model.assessment.QuestionReviewSummaryEntity
import com.velvonor.main.data.model.assessment.QuestionsDataEntity
import com.velvonor.main.data.model.assessment.SectionsData
import com.resosir.R
import java.text.NumberFormat

class AssessmentAttemptHybridActivity : BaseActivity(), AssessmentClickListener, ReviewNavigationListener {

    /**
     * Wall-clock milliseconds at which the current question was last drawn; showCurrentQuestion
     * sets it and recordTimeSpent measures from it.
     */
    var startTime: Long = 0
    lateinit var binding: QuizTestBaseBinding
    lateinit var viewModel: AssessmentAttemptViewModel

    /**
     * Last value reported by the whole-assessment countdown, updated once per tick in startTimer.
     */
    var remainingMillis: Long = 0
    var countDownTimer: CountDownTimer?= null

    var sections: List<SectionsData>? = null
    /**
     * Zero-based position of the current question across all sections, shown to the user as
     * questionCounter + 1.
     */
    var questionCounter: Int = 0
    var questionIndex: Int = 0
    var sectionIndex: Int = 0
    
    // Mode: 1 = Attempt, 2 = Review
    var assessmentMode: Int = 1

    /**
     * Handed to the sidebar through getSummary, because onCreate registers this activity as the
     * fragment's summaryProvider.
     */
    internal var summary: QuestionReviewSummaryEntity? = null

    override fun getSummary(): QuestionReviewSummaryEntity? = summary

    /**
     * The safe calls only cover null sections or null question lists; an index past the end of
     * either list still throws.
     */
    fun currentQuestion(): QuestionsDataEntity? {
        return sections?.get(sectionIndex)?.questions?.get(questionIndex)
    }

    /**
     * True only when both the section and the question are the last ones. With two sections where
     * the second holds 5 questions, (1, 4) is last. When sections is null, totalSections is 0, so
     * the first test fails and the && never reaches sections!!.
     */
    fun isLastQuestion(): Boolean {
        val totalSections = sections?.size ?: 0
        return (sectionIndex + 1 == totalSections) &&
                (questionIndex + 1 == (sections!![sectionIndex].questions?.size ?: 0))
    }

    /**
     * Integer division truncates, so 2 500 ms adds 2 seconds. Because it uses the current indices,
     * callers must run it before they change them.
     */
    fun recordTimeSpent() {
        val q = sections!![sectionIndex].questions?.get(questionIndex)
        val timeTaken = (System.currentTimeMillis() - startTime) / 1000
        q?.addTimeSpent(timeTaken)
    }


    /**
     * Registered as the page's "Android" object in onCreate.
     */
    inner class JavascriptBridge(mContext: Context) {
        @JavascriptInterface
        fun showToast(position: String, select: Boolean, multiple: Boolean) {
            // A position that is not a number throws NumberFormatException here. The multiple flag
            // is not read; toggleOption decides single or multiple choice from questionTypeId.
            val index = position.toInt()
            // JavascriptInterface methods are called off the main thread, so the selection change
            // is posted to the UI thread.
            this@AssessmentAttemptHybridActivity.runOnUiThread {
                this@AssessmentAttemptHybridActivity.toggleOption(index, select)
            }
        }

        @JavascriptInterface
        fun reviewLater() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assessment_attempt_hybrid)
        
        makeStatusBarLight()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AssessmentAttemptViewModel::class.java)
        binding.setQuestionViewModel(viewModel)
        binding.setTestViewModel(this)

        // Set toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""

        viewModel.isFaculty()

        // The interface is added before any question page is rendered, so every loaded page can
        // call it.
        binding.webView.addJavascriptInterface(JavascriptBridge(this), "Android")
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        
        // Determine Mode
        assessmentMode = intent.getIntExtra("assessment_mode", 1)
        // A missing mode extra means attempt (1), and a missing id becomes an empty string. Every
        // value other than 1 takes the review branch below, including values other than 2.
        val assessmentId = intent.getStringExtra("content_id") ?: ""

        // Configure layout & Load Data based on mode
        if (assessmentMode == 1) {
            // Mode: Attempt
            binding.attemptButtonsLayout.visibility = View.VISIBLE
            binding.reviewButtonsLayout.visibility = View.GONE
            
            // Load Attempt Details
            viewModel.loadDetail(assessmentId)
            
        } else {
            // Mode: Review
            binding.attemptButtonsLayout.visibility = View.GONE
            binding.reviewButtonsLayout.visibility = View.VISIBLE
            
            // Load Review Details
            viewModel.loadReview(assessmentId)
        }

        // Initialize Navigation Fragment
        val navigationFragment = SidebarFragment()
        val args = Bundle()
        // The sidebar gets the same mode through its arguments and reads the summary back through
        // getSummary.
        args.putInt("assessment_mode", assessmentMode)
        navigationFragment.arguments = args
        navigationFragment.summaryProvider = this
        showFragmentWithArgs(navigationFragment, R.id.frameNavigation, null)

        viewModel.contentLiveData.observe(this, HybridContentObserver(this))

        val saveSuccess = viewModel.saveSuccess
        // The result of saveAnswers, started from onSidebarPrimaryAction, arrives through this
        // watched value.
        watch(saveSuccess, HybridFinishCallback(saveSuccess, this))

        binding.questionTimer.onChronometerTickListener = TimerTickListener
        
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // While the drawer is closing it still reports open, so only an opening drawer pushes
            // the current sections and their latest answers to the list.
            override fun onDrawerStateChanged(newState: Int) {
                // Refresh the navigation list while the drawer starts opening
                if (newState == DrawerLayout.STATE_SETTLING &&
                    !binding.drawerLayout.isDrawerOpen(GravityCompat.END)
                ) {
                    navigationFragment.setSections(sections)
                }
            }
        })
    }

    override fun onClearResponse(view: View) {
        val q = currentQuestion()
        // If selectedOptionIds is null, nothing is cleared.
        q?.selectedOptionIds?.clear()
        // Redrawn so the page shows no ticks; the question's time and countdown run on.
        val shownAt = startTime
        // showCurrentQuestion resets startTime and the chronometer base, so both are saved first
        // and put back after the redraw.
        val countdownBase = binding.questionTimer.base
        showCurrentQuestion()
        startTime = shownAt
        binding.questionTimer.base = countdownBase
    }

    /**
     * The drawer is closed before acting. In attempt mode, all sections with their selections are
     * sent to saveAnswers.
     */
    override fun onSidebarPrimaryAction(view: View) {
        onDrawerCloseClick(view)
        if (assessmentMode == 1) {
            sections?.let { viewModel.saveAnswers(it) }
        } else {
             showLongToast("Score Card Coming Soon!!!")
        }
    }

    override fun onSidebarSecondaryAction(view: View) {
        onDrawerCloseClick(view)
        // In attempt mode this action only closes the drawer.
        if (assessmentMode == 2) {
            finish() // Close for Review
        }
    }

    override fun onBackPressed() {
        if (assessmentMode == 1) {
            // In attempt mode, back always ends the screen with RESULT_OK instead of the default
            // back handling.
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }
    
    override fun onViewSolution(view: View) {
        currentQuestion()
    }

    override fun onMarkReview(view: View) {
        val q = currentQuestion()
        // markedForReview is the flag updateButtons reads to switch between the mark and unmark labels.
        // On the last question only the buttons are refreshed.
        if (q != null) q.markedForReview = !q.markedForReview
        if (!isLastQuestion()) {
            // onSavenNext records the time, marks the question answered whether or not an option
            // is chosen, and redraws the next question, which also refreshes the buttons.
            onSavenNext(view)
        } else if (q != null) {
            updateButtons(q)
        }
    }

   
    override fun onSavenNext(view: View) {
        // This runs before the indices change, so the time goes to the question being left.
        recordTimeSpent()
        val q = currentQuestion()
        // Sets answered and records time before the indices move on.
        q?.answered = true
        
         // With section sizes [3, 2], (0, 1) becomes (0, 2) and (0, 2) becomes (1, 0). There is no
         // bound check; updateButtons hides this button on the last question.
         if (questionIndex + 1 < (sections?.get(sectionIndex)?.questions?.size ?: 0)) {
            questionIndex++
        } else {
            sectionIndex++
            questionIndex = 0
        }
         questionCounter++
         showCurrentQuestion()
    }

    override fun onPreviousClicked(view: View) {
        // With sizes [3, 2], (1, 0) becomes (0, 2). If the earlier section has no question list,
        // the size falls back to 1 and the index to 0. Review mode disables this button at (0, 0).
        if (questionIndex != 0) {
            questionIndex--
        } else {
            sectionIndex--
            questionIndex = (sections?.get(sectionIndex)?.questions?.size ?: 1) - 1
        }
        questionCounter--
        showCurrentQuestion()
    }

    override fun onNextClicked(view: View) {
        // Same step as onSavenNext, but it records no time and sets no answered flag. Review mode
        // disables the button on the last question.
        if (questionIndex + 1 < (sections!![sectionIndex].questions?.size ?: 0)) {
            questionIndex++
        } else {
            sectionIndex++
            questionIndex = 0
        }
        questionCounter++
        showCurrentQuestion()
    }

    override fun onPlayVideo(view: View) {
         val q = currentQuestion()
         if (q != null) {
            val videoUrl = q.solution?.videoFile
            if (!videoUrl.isNullOrEmpty()) {
                try {
                   // The stored video value goes through DateUtils.formatVideoUrl before parsing.
                   // Any failure, including no app that can view the URI, is caught and only
                   // printed.
                   val uri = Uri.parse(DateUtils.formatVideoUrl(videoUrl));
                   val intent = Intent(Intent.ACTION_VIEW, uri);
                   startActivity(intent);
                } catch (e: Exception) {
                   e.printStackTrace()
                }
            }
        }
    }

   

   
    fun updateButtons(q: QuestionsDataEntity) {
        // Only modes 1 and 2 change buttons; any other mode leaves them as they are.
        if (assessmentMode == 1) {
             // Mode 1 button logic
            if (q.markedForReview) {
                 binding.markReviewButton.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_test_unmark_review)
                 binding.markReviewButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                 binding.markReviewButton.text = getString(R.string.lbl_test_unmark_review_and_next)
            } else {
                 binding.markReviewButton.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_test_mark_review)
                 binding.markReviewButton.setTextColor(ContextCompat.getColor(this, R.color.question_to_review))
                 binding.markReviewButton.text = getString(R.string.lbl_test_mark_review_and_next)
            }
            // On the last question the save-and-next button is hidden and disabled, so navigation
            // cannot step past the end.
            if (isLastQuestion()) {
                binding.saveNextButton.isEnabled = false
                binding.saveNextButton.visibility = View.INVISIBLE
            } else {
                binding.saveNextButton.isEnabled = true
                binding.saveNextButton.visibility = View.VISIBLE
            }
        } else if (assessmentMode == 2) {
             // Mode 2 button logic
             binding.previousButton.isEnabled = !(sectionIndex == 0 && questionIndex == 0)
             binding.nextButton.isEnabled = !isLastQuestion()
        }
    }

    override fun onDrawerCloseClick(view: View) {
        // The view argument is not used, which lets callers pass any view.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    // --- Navigation Listener ---
    override fun onQuestionSelected(sectionIndex: Int, questionIndex: Int) {
        // Time goes to the question being left before the indices are overwritten.
        recordTimeSpent()
        
        questionCounter = 0
        this@AssessmentAttemptHybridActivity.sectionIndex = sectionIndex
        this@AssessmentAttemptHybridActivity.questionIndex = questionIndex
        
        // Count the questions that come before the selected one
        background@ for ((sectionNo, section) in sections!!.withIndex()) {

            // Counts the questions before the target. With sizes [3, 2], selecting (1, 1) counts 3
            // in section 0 and 1 in section 1, then breaks, so the counter is 4 and the label
            // reads "5.". A target that never matches leaves the total count.
            if (!section.questions.isNullOrEmpty()) {
                for ((queNo, _) in section.questions!!.withIndex()) {
                    if (sectionNo == sectionIndex && queNo == questionIndex) {
                        break@background
                    }
                    questionCounter++
                }
            }
        }

        showCurrentQuestion()

        onDrawerCloseClick(binding.countText)
    }


    // --- Question Display & Rendering ---

    fun showCurrentQuestion() {
        // If sections is empty, or the current section has no questions, nothing is drawn and
        // startTime keeps its old value.
        if (sections.isNullOrEmpty()) {
            return
        }
        val section = sections!![sectionIndex]
        if (section.questions.isNullOrEmpty()) {
            return
        }
        // Set on every redraw, which is why onClearResponse restores it afterwards.
        startTime = System.currentTimeMillis()
        val currentQuestion = section.questions!![questionIndex]
        try {
            currentQuestion.setFlag(true)
            // Marks and timer are hidden first and shown again only in attempt mode when their
            // value is above zero, so nothing carries over from the previous question.
            binding.negativeMarkText.visibility = View.INVISIBLE
            binding.positiveMarkText.visibility = View.INVISIBLE
            binding.questionTimer.visibility = View.INVISIBLE
            if (assessmentMode == 1) {
                // NumberFormat uses the default locale, so a penalty of 0.5 shows as "-0.5" in an
                // English locale.
                if ((currentQuestion.negativeMarkingPerQues ?: 0f) > 0) {
                    binding.negativeMarkText.visibility = View.VISIBLE
                    binding.negativeMarkText.text =
                        "-" + NumberFormat.getInstance().format(currentQuestion.negativeMarkingPerQues)
                }
                if ((currentQuestion.marks ?: 0f) > 0) {
                    binding.positiveMarkText.visibility = View.VISIBLE
                    binding.positiveMarkText.text =
                        "+" + NumberFormat.getInstance().format(currentQuestion.marks)
                }
                if ((currentQuestion.durationSeconds ?: 0) > 0) {
                    binding.questionTimer.visibility = View.VISIBLE
                    // The base lies durationSeconds ahead of now. With durationSeconds 90 the
                    // chronometer starts 90 000 ms before its base and counts toward it.
                    binding.questionTimer.base =
                        SystemClock.elapsedRealtime() + currentQuestion.durationSeconds!! * 1000
                    // The base is recomputed on every redraw, so going back to a question starts
                    // its countdown again.
                    binding.questionTimer.start()
                }
            }
            binding.countText.text = section.title
            // A counter of 0 and a uid of "Q7" display as "1. Q7".
            binding.instructionText.text = (questionCounter + 1).toString() + ". " + currentQuestion.uid
            updateButtons(currentQuestion)

            val options = currentQuestion.options
            // Review shows a generic label. Attempt maps type ids 1 to 5, and an unknown id falls
            // back to multiple choice.
            val questionType = if (assessmentMode == 2) {
                getString(R.string.lbl_options)
            } else {
                when (currentQuestion.questionTypeId) {
                    1 -> getString(R.string.lbl_multiple_choice)
                    2 -> getString(R.string.lbl_single_integer)
                    3 -> getString(R.string.lbl_multiple_response)
                    4 -> getString(R.string.lbl_fill_blanks)
                    5 -> getString(R.string.lbl_true_false)
                    else -> getString(R.string.lbl_multiple_choice)
                }
            }
            val questionBody = currentQuestion.statement
            val additionalContent = currentQuestion.hint_message
            if (options != null && options.size != 0) {
                val optionIds = arrayOfNulls<String>(options.size)
                val optionTexts = arrayOfNulls<String>(options.size)
                var optionsHtml = ""
                var i = 0
                for (option in options) {
                    // Option row templates are read once and cached
                    val row: String
                    if (assessmentMode == 2) {
                        if (HtmlRenderer.analysisOptionRowTemplate == null) {
                            HtmlRenderer.analysisOptionRowTemplate =
                                HtmlRenderer.readAsset(this, "test_analysis_option_row.txt")
                        }
                        row = HtmlRenderer.analysisOptionRowTemplate!!
                    } else if (assessmentMode == 1) {
                        // Only type 3 (multiple response) uses the multichoice row in attempt
                        // mode. Modes other than 1 and 2 use the teacher analysis row.
                        if (currentQuestion.questionTypeId != 3) {
                            if (HtmlRenderer.optionRowTemplate == null) {
                                HtmlRenderer.optionRowTemplate =
                                    HtmlRenderer.readAsset(this, "test_option_row.txt")
                            }
                            row = HtmlRenderer.optionRowTemplate!!
                        } else {
                            if (HtmlRenderer.multiChoiceOptionRowTemplate == null) {
                                HtmlRenderer.multiChoiceOptionRowTemplate =
                                    HtmlRenderer.readAsset(this, "test_option_row_multichoice.txt")
                            }
                            row = HtmlRenderer.multiChoiceOptionRowTemplate!!
                        }
                    } else {
                        if (HtmlRenderer.teacherAnalysisOptionRowTemplate == null) {
                            HtmlRenderer.teacherAnalysisOptionRowTemplate =
                                HtmlRenderer.readAsset(this, "teacher_test_analysis_option_row.txt")
                        }
                        row = HtmlRenderer.teacherAnalysisOptionRowTemplate!!
                    }

                    // The placeholders are plain text without regex metacharacters, and none
                    // contains another, so the order of replacement does not matter. For i = 2 the
                    // row gets checkbox-2, value "2" and option-2. toggleOption treats its index
                    // as a position in options, matching this i.
                    var optionHtml = Regex("CHECK_BOX_ID").replace(row, "checkbox-$i")
                    optionHtml = Regex("CHECK_BOX_VALUE").replace(optionHtml, "" + i)
                    val optionId = "option-$i"
                    optionHtml = Regex("CHECK_BOX_OPTION_ID").replace(optionHtml, optionId)
                    optionIds[i] = optionId

                    if (assessmentMode == 1) {
                        // An option is pre-checked only when its id is in selectedOptionIds, so
                        // selections survive navigation and redraws.
                        optionHtml = if (!currentQuestion.selectedOptionIds.isNullOrEmpty() &&
                            currentQuestion.selectedOptionIds?.contains(option.id) == true
                        ) {
                            Regex("CHECKED_STATUS").replace(optionHtml, "checked")
                        } else {
                            Regex("CHECKED_STATUS").replace(optionHtml, "")
                        }
                    } else if (assessmentMode == 2) {
                        val checkClass: String
                        val labelClass: String
                        val statusHtml: String
                        // A selected wrong option is shown checked with the wrong-answer classes,
                        // a correct option is shown checked, and every other option is shown
                        // unchecked. All of them are disabled.
                        if (option.isSelected == true && option.isCorrect == false) {
                            checkClass = "checkbox-custom-wrong"
                            labelClass = "checkbox-custom-label-wrong"
                            statusHtml = Regex("CHECKED_STATUS").replace(optionHtml, "checked disabled")
                        } else {
                            statusHtml = if (option.isCorrect == true) {
                                Regex("CHECKED_STATUS").replace(optionHtml, "checked disabled")
                            } else {
                                Regex("CHECKED_STATUS").replace(optionHtml, "disabled")
                            }
                            checkClass = "checkbox-custom"
                            labelClass = "checkbox-custom-label"
                        }
                        optionHtml = Regex("ANSWER_CHECK_CLASS").replace(statusHtml, checkClass)
                        optionHtml = Regex("ANSWER_CHECK_LABEL_CLASS").replace(optionHtml, labelClass)
                    }

                    val optionText = option.statement
                    // One empty option text replaces the whole page with the no-options message
                    // and returns, dropping the rows already built.
                    if (DateUtils.isEmpty(optionText)) {
                        showWebViewMessage(binding.webView, getString(R.string.lbl_no_options))
                        return
                    }
                    optionTexts[i] = HtmlRenderer.buildContentHtml(optionText, null)
                    optionsHtml += optionHtml
                    i++
                }
                HtmlRenderer.renderQuestionPage(
                    this, binding.webView, questionBody, additionalContent, optionsHtml,
                    optionIds, optionTexts, false, true, "", questionType
                )
                // Returning here skips the no-options message below, which is reached only for
                // null or empty options.
                return
            }
            showWebViewMessage(binding.webView, getString(R.string.lbl_no_options))
        } catch (e: Exception) {
            // Any exception during drawing is only logged, and the page keeps whatever it showed
            // before.
            AppLogger.logError("TAG", e.message)
        }
    }

    /**
     * For single choice, the list is cleared and then gets the new id, so with A selected,
     * selecting B leaves [B] and deselecting leaves []. For type 3, deselecting removes the id and
     * selecting adds it. An empty option id is never added.
     */
    fun toggleOption(index: Int, select: Boolean) {
        val q = currentQuestion() ?: return

        val isMultiple = q.questionTypeId == 3

        if (q.selectedOptionIds == null) {
            q.selectedOptionIds = ArrayList<String>()
        }
        if (isMultiple && !select) {
            // An index outside options makes get throw here and in the lookup below.
            q.selectedOptionIds?.remove(q.options?.get(index)?.id)
        } else if (!isMultiple) {
            q.selectedOptionIds?.clear()
        }

        val optionId = q.options?.get(index)?.id ?: ""
        if (select && optionId.isNotEmpty()) {
            q.selectedOptionIds?.add(optionId)
        }
    }

    // --- Observers & Utils ---

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings item toggles the end drawer, and the method always returns the superclass
        // result.
        if (item.itemId == R.id.menu_main_setting) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun startTimer(assessmentDuration: Long) {
        // Minutes become milliseconds: 30 minutes gives 1 800 000 ms, ticking once per second.
        val millisInFuture = assessmentDuration * 60 * 1000
        val countDownInterval: Long = 1000
        countDownTimer =
            object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingMillis = millisUntilFinished
                    // Each tick writes the formatted remaining time into the title.
                    binding.titleText.setText(DateUtils.formatTime(millisUntilFinished))
                }

                override fun onFinish() {
                    binding.titleText.setText(getString(R.string.lbl_assessment_time_over))
                    countDownTimer?.cancel()
                }
            }
        (countDownTimer as CountDownTimer).start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_assessment_attempt, menu)
        return true
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    object TimerTickListener : Chronometer.OnChronometerTickListener {
        override fun onChronometerTick(chronometer: Chronometer) {
            { chronometer }
        }
    }
}
