/*
 * Hosts the main dashboard, choosing between a full bottom-navigation layout and an empty "profile
 * data missing" screen depending on whether the view model reports a valid subject selection. When
 * the profile is complete it sets up the student or faculty menu and home fragment, and requests
 * an FCM token only if Google Play services check out. After either branch it counts launches in
 * the preference store and may show a rating dialog. Later, activity results are routed to
 * whichever tab fragment is visible, and back presses step back to home before allowing exit.
 * Listener callbacks from home fragments switch the selected tab and swap in the matching fragment
 * with arguments.
 */
package com.velvonor.main.views.dashboard

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.classroom.ClassroomFragment
import app.dashboard.BatchClickListener
import app.dashboard.DashboardNavigationListener
import app.dashboard.SubjectSelectionViewModel
import app.dashboard.DoubtFabListener
import app.dashboard.FcmTokenListener
import app.dashboard.HomeFacultyFragment
import app.dashboard.HomeFragment
import app.dashboard.LectureActionListener
import app.databinding.DashboardActivityBinding
import app.di.views.ProfileFragment
import app.logging.AppLogger
import app.prefs.PreferenceStore
import app.rating.AppRateDialogs
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.velvonor.main.fcm.MyFirebaseMessagingService
import app.faculty.schedule.FacultyLectureScheduleFragment
import app.faculty.schedule.TabsPagerAdapter as FacultyLectureSchedulePagerAdapter
import app.faculty.schedule.TodoFragment
import app.assessment.DppFragment
import app.assessment.ExerciseFragment
import app.assessment.PracticeFragment
import app.assessment.PracticePagerAdapter
import app.assessment.PracticeTab
import com.velvonor.main.views.questions.AskDoubtActivity
import app.doubt.ask.BrowseQuestionsFragment
import app.doubt.ask.MyQuestionsFragment
import app.doubt.ask.QuestionTab
import app.doubt.ask.QuestionsFragment
import app.doubt.ask.TabsPagerAdapter as QuestionsPagerAdapter
import com.resosir.R

class DashboardActivity : BaseActivity(), DoubtFabListener, LectureActionListener, BatchClickListener {
    /**
     * Set by the first back press on the home tab and cleared 2000 ms later, so only a second
     * press inside that window leaves the activity.
     */
    private var exitPending = false
    lateinit var viewModel: SubjectSelectionViewModel
    private lateinit var binding: DashboardActivityBinding
    /**
     * Initialized only in the complete-profile branch of onCreate; onBackPressed reads it only
     * when profileComplete is true, which keeps the lateinit access valid.
     */
    lateinit var homeFragment: Fragment
    /**
     * Decided once in onCreate and never updated afterwards, so completing the profile elsewhere
     * does not change back-press behavior until the activity is recreated.
     */
    private var profileComplete = false
    /**
     * Stays null unless setPreferences is called; the rating logic at the end of onCreate is
     * skipped entirely while it is null.
     */
    private var preferences: PreferenceStore? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubjectSelectionViewModel::class.java)
        // Both bindings must be set before the layout evaluates its expressions, since it reads
        // the view model and this activity as the navigation model.
        binding.setHomeModel(viewModel)
        binding.setNavModel(this)
        profileComplete = viewModel.isSubjectSelectionValid()
        if (profileComplete) {
            if (viewModel.isFaculty()) {
                // Faculty users get a different menu; the default one is cleared first so items
                // are not appended to the student menu.
                binding.bottomNavigation.menu.clear()
                binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu_teacher)
            }
            // Reaches into the Material navigation's internal views to zero the padding on every
            // item's large label; an item without a TextView label is left unchanged.
            val menu = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
            for (i in 0 until menu.childCount) {
                val item = menu.getChildAt(i) as BottomNavigationItemView
                val largeLabel = item.findViewById<View>(R.id.largeLabel)
                if (largeLabel is TextView) {
                    largeLabel.setPadding(0, 0, 0, 0)
                }
            }
            homeFragment = if (viewModel.isFaculty()) {
                HomeFacultyFragment().also { it.listener = this }
            } else {
                HomeFragment().also { it.listener = this }
            }
            // Showing the home fragment before attaching the selection listener means this initial
            // display does not go through DashboardNavigationListener.
            showFragmentWithArgs(homeFragment, R.id.fragmentContainer, null)
            binding.bottomNavigation.setOnNavigationItemSelectedListener(DashboardNavigationListener(this))
            // The FCM token is only requested when Google Play services are usable
            val apiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = apiAvailability.isGooglePlayServicesAvailable(this, 12451000)
            // Any nonzero code counts as unavailable: a resolvable error shows Google's fix-up
            // dialog, any other error is only logged, and in both cases no token is requested.
            val playServicesAvailable = if (resultCode != 0) {
                if (apiAvailability.isUserResolvableError(resultCode)) {
                    apiAvailability.getErrorDialog(this, resultCode, 10037, null as DialogInterface.OnCancelListener?).show()
                } else {
                    AppLogger.logError(MyFirebaseMessagingService.TAG, "Google API not working")
                }
                false
            } else {
                true
            }
            if (playServicesAvailable) {
                // FcmTokenListener receives this activity and handles the token once the
                // asynchronous lookup completes.
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(FcmTokenListener(this))
            }
        } else {
            // With an incomplete profile the navigation, logo and content frame are hidden and
            // only the explanatory empty view in the toolbar is shown.
            binding.bottomNavigation.menu.clear()
            binding.imgLogo.visibility = View.GONE
            binding.bottomNavigation.visibility = View.GONE
            binding.frameContainer.visibility = View.GONE
            binding.toolbarBinding.lnrEmptyView.visibility = View.VISIBLE
            binding.toolbarBinding.txvHeader.text = getString(R.string.lbl_profile_data_missing_header)
            binding.toolbarBinding.txvDesc.text = getString(R.string.lbl_profile_data_missing_desc)
        }
        val prefs = preferences
        // Once the user picks "Don't Ask Again" (handled by AppRateDialogs with the same store),
        // the flag read here stops all further counting and prompting.
        if (prefs != null && !prefs.getBoolean("app_rate_dont_show_again", false)) {
            // The counter is incremented and saved on every launch, before the prompt check, so
            // the check sees the current launch's number.
            val launchCount = prefs.getLong("app_rate_launch_count", 0L) + 1L
            prefs.putLong("app_rate_launch_count", launchCount)
            var firstLaunch = prefs.getLong("app_rate_first_launch", 0L)
            // A zero start time means no launch has been recorded yet, so the current time is
            // stored once and reused on every later launch.
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis()
                prefs.putLong("app_rate_first_launch", firstLaunch)
            }
            // Ask on every fifth launch, once three days have passed since the first one
            if (launchCount % 5L == 0L && System.currentTimeMillis() >= firstLaunch + 259200000L) {
                val title = String.format(getString(R.string.lbl_rate_header), getString(R.string.app_name))
                val message = String.format(getString(R.string.lbl_rate_app), getString(R.string.app_name))
                val dialog: Dialog = AlertDialog.Builder(this).setTitle(title).setMessage(message)
                    .setPositiveButton("Yes, Sure") { dialogInterface, which -> AppRateDialogs.onRateClick(this, dialogInterface, which) }
                    .setNeutralButton("Remind me Later") { dialogInterface, _ -> dialogInterface.dismiss() }
                    .setNegativeButton("Don't Ask Again") { dialogInterface, which -> AppRateDialogs.onDontAskAgainClick(prefs, dialogInterface, which) }
                    .create()
                // Outside taps cannot close the dialog, so the user has to choose one of the three
                // buttons.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }

    override fun onFabDoubtClick(v: View) {
        // Its result comes back through onActivityResult and is dispatched to the questions or
        // other visible fragment.
        startActivityForResult(Intent(this, AskDoubtActivity::class.java), 10055)
    }

    fun setPreferences(prefs: PreferenceStore?) {
        this.preferences = prefs
    }


    fun saveSubject(subjectId: String?) {
        viewModel.saveSelectedSubjectId(subjectId)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the fragment currently in the container is considered; results for fragments that
        // are not showing are not forwarded here.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        when (fragment) {
            is FacultyLectureScheduleFragment -> {
                val viewPager = fragment.binding.viewPager
                val adapter = viewPager.adapter as FacultyLectureSchedulePagerAdapter
                val currentFragment = if (viewPager.currentItem == 0) {
                    adapter.todoFragment
                } else {
                    adapter.lecturePlannerFragment
                }
                if (currentFragment is TodoFragment) {
                    currentFragment.onReleaseActivityResult(requestCode, resultCode)
                }
            }
            is PracticeFragment -> {
                val viewPager = fragment.binding.pager
                val adapter = viewPager.adapter as PracticePagerAdapter
                // The adapter's tab list turns the page index into a tab: EXERCISE selects the
                // exercise fragment and every other tab selects the DPP fragment.
                val currentFragment = if (adapter.tabsList[viewPager.currentItem] == PracticeTab.EXERCISE) {
                    adapter.exerciseFragment
                } else {
                    adapter.dppFragment
                }
                // If the chosen adapter property is null or of another type, neither branch
                // matches and the result is dropped.
                when (currentFragment) {
                    is ExerciseFragment -> {
                        currentFragment.onResultRefresh(requestCode)
                    }
                    is DppFragment -> {
                        currentFragment.onContentResult(requestCode)
                    }
                }
            }
            is QuestionsFragment -> {
                val viewPager = fragment.binding.viewPager
                val adapter = viewPager.adapter as QuestionsPagerAdapter
                // Both MY_QUESTIONS and ANSWERED_BY_ME pages are served by the same
                // myQuestionsFragment, so either tab receives the doubt result.
                val currentFragment = if (adapter.tabsList[viewPager.currentItem] in setOf(QuestionTab.MY_QUESTIONS, QuestionTab.ANSWERED_BY_ME)) {
                    adapter.myQuestionsFragment
                } else {
                    adapter.browseFragment
                }
                when (currentFragment) {
                    is MyQuestionsFragment -> {
                        currentFragment.handleDoubtResult(requestCode, resultCode, data)
                    }
                    is BrowseQuestionsFragment -> {
                        currentFragment.onAskDoubtResult(requestCode, resultCode, data)
                    }
                }
            }

            is ProfileFragment -> {
                fragment.onResultReceived(requestCode, resultCode)
            }
        }
        // Called after the manual dispatch, so the framework's own fragment result delivery still
        // happens.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // With no profile there is no home tab to return to, so back behaves normally.
        if (!profileComplete) {
            super.onBackPressed()
        } else {
            if (binding.bottomNavigation.selectedItemId == R.id.menuHome) {
                if (exitPending) {
                    super.onBackPressed()
                } else {
                    exitPending = true
                    showLongToast(getString(R.string.lbl_exit_app))
                    Handler().postDelayed({ exitPending = false }, 2000)
                }
            } else {
                // From any other tab, back returns to the home tab and reuses the same home
                // fragment instance instead of creating a new one.
                binding.bottomNavigation.selectedItemId = R.id.menuHome
                showFragmentWithArgs(homeFragment, R.id.fragmentContainer, null)
            }
        }
    }

    override fun onLectureActionClick(lectureId: String?, serverDate: String?) {
        // The lecture tab is highlighted to match the schedule fragment, which gets the lecture id
        // and server date as arguments.
        binding.bottomNavigation.selectedItemId = R.id.menuLecture
        val bundle = Bundle()
        bundle.putString("lecture_id", lectureId)
        bundle.putString("server_date", serverDate)
        showFragmentWithArgs(FacultyLectureScheduleFragment(), R.id.fragmentContainer, bundle)
    }

    override fun onBatchClick(subjectId: String?, batchName: String?) {
        // The subject is saved before the classroom fragment is created, and the is_subject_select
        // flag is passed along with it.
        saveSubject(subjectId)
        binding.bottomNavigation.selectedItemId = R.id.menuClassroom
        val bundle = Bundle()
        bundle.putBoolean("is_subject_select", true)
        showFragmentWithArgs(ClassroomFragment(), R.id.fragmentContainer, bundle)
    }

}
