/*
 * Hosts a course content viewer: a chapter list fragment sits in an end-side drawer, and picking
 * an item either launches another activity or swaps a fragment into the main container, chosen by
 * the item's subtype number. onCreate must run first. It binds the layout, creates the view model
 * and reads the launch extras into viewType and hideTocDrawer, which back handling and the options
 * menu read later. With no content_view_type extra, the drawer is opened and locked open so a
 * choice must be made; otherwise the given content is shown at once. On rotation, a custom video
 * fragment is resized to fill the screen in landscape, and the toolbar and drawer are hidden.
 */
package com.velvonor.main.views.content_viewer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.BaseFragment
import app.databinding.DrawerBinding
import app.assessment.attempt.AssessmentInstructionFragment
import app.module.planner.notes.ChapterFragment
import app.module.planner.notes.TopicItem
import app.assessment.solvedexample.CustomVideoPlayerFragment
import app.assessment.solvedexample.NotesCallback
import app.assessment.solvedexample.NotesFragment
import app.assessment.solvedexample.NotesViewModelStub
import app.assessment.solvedexample.SolvedExampleFragment
import app.assessment.solvedexample.VideoPlayerFragment
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivity
import com.resosir.R

class ContentViewerActivity : BaseActivity(), NotesCallback {

    private lateinit var binding: DrawerBinding
    private lateinit var viewModel: NotesViewModelStub
    /**
     * Set from the hide_toc_drawer extra in onCreate; when true, onCreateOptionsMenu inflates no
     * menu, so the drawer toggle item is absent.
     */
    private var hideTocDrawer = false
    /**
     * Sentinel for "no content type passed", which puts the activity in drawer-picking mode.
     */
    private val defaultViewType = -1
    /**
     * Holds the launch subtype, which onCreate and onBackPressed compare against defaultViewType;
     * it is nullable only because it is read through intent?.
     */
    private var viewType: Int? = defaultViewType

    /**
     * Called through NotesCallback when ChapterFragment reports a pick, since onCreate registers
     * this activity as its listener. The drawer is closed first, then the pick is routed by
     * subtype to the assessment activity, the web video activity or a fragment.
     */
    override fun onNoteSelected(contentDisplayData: TopicItem) {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        if (viewModel.isFaculty()) {
            // Orders 1 and 2 open the assessment activity only for faculty. Otherwise
            // they fall through to showContentFragment, which shows AssessmentInstructionFragment
            // instead.
            when (contentDisplayData.contentSubtype) {
                1, 2 -> {
                    val intent = Intent(this, AssessmentAttemptHybridActivity::class.java)
                    intent.putExtra("content_id", contentDisplayData.contentId)
                    intent.putExtra("assessment_mode", 2)
                    startActivity(intent)
                    return
                }
            }
        }
        // When this resource flag is true, subtype 5 opens VideoWebviewActivity and this activity
        // finishes, so backing out of the web video does not return here.
        if (resources.getBoolean(R.bool.is_video_on_webview)) {
            when (contentDisplayData.contentSubtype) {
                5 -> {
                    val intent = Intent(this, VideoWebviewActivity::class.java)
                    intent.putExtra("content_id", contentDisplayData.contentId)
                    startActivity(intent)
                    finish()
                    return
                }
            }
        }
        // Every other case, including unknown subtypes, ends here; showContentFragment leaves the
        // container as it is for values it does not match.
        showContentFragment(contentDisplayData.contentSubtype, contentDisplayData.contentId)
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Maps a subtype to a fragment: 5 is the custom video player, 4 notes, 3 solved examples
     * (which also sets the title), and 1 or 2 assessment instructions. The name parameter is the
     * content id, passed to the fragment as "content_id". The drawer is unlocked first, undoing a
     * lock-open from onCreate, and this happens even when order is null or unmatched and no
     * fragment is shown.
     */
    fun showContentFragment(order: Int?, name: String?) {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        var fragment: BaseFragment? = null
        when (order) {
            5 -> {
                fragment = CustomVideoPlayerFragment()
            }
            4 -> {
                fragment = NotesFragment()
            }
            3 -> {
                supportActionBar?.title = getString(R.string.lbl_header_solved_examples)
                fragment = SolvedExampleFragment()
            }
            1, 2 -> {
                fragment = AssessmentInstructionFragment()
            }
        }
        fragment?.let {
            val args = Bundle()
            args.putString("content_id", name)
            showFragmentWithArgs(it, R.id.frameContainer, args)
        }
    }


    /**
     * Only an AssessmentInstructionFragment currently in frameContainer is told about the result;
     * any other fragment gets just the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
        when (fragment) {
            is AssessmentInstructionFragment -> {
                fragment.onAttemptResult(requestCode, resultCode)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val drawerLayout = binding.drawerLayout
        // In picking mode (viewType is -1), back always goes to base handling even with the drawer
        // open, because the drawer is the main screen there. Example: launched with
        // content_view_type 4 and the drawer open, the first back closes the drawer and the second
        // reaches super.
        if (viewType == null || viewType != defaultViewType) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val fragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
        // The window's fullscreen flag follows the orientation on every change, whatever fragment
        // is shown.
        val isLandscape = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            true
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            false
        }
        if (fragment is CustomVideoPlayerFragment) {
            // Made visible first so the portrait path shows it; the landscape branch then
            // overrides it to GONE.
            binding.toolbar.visibility = View.VISIBLE
            if (isLandscape) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                binding.toolbar.visibility = View.GONE
            } else {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
            fragment.isFullScreen = isLandscape
            // Landscape fills the display's pixel size. Portrait goes back to the fragment's
            // stored size: for example, screenWidth 1080 with videoHeight null and screenHeight
            // 600 gives 1080 by 600.
            val params: RelativeLayout.LayoutParams = if (isLandscape) {
                val width =
                    fragment.baseActivity?.resources?.displayMetrics?.widthPixels!!
                val height =
                    fragment.baseActivity?.resources?.displayMetrics?.heightPixels!!
                RelativeLayout.LayoutParams(width, height)
            } else {
                RelativeLayout.LayoutParams(
                    fragment.screenWidth!!,
                    fragment.videoHeight ?: fragment.screenHeight!!
                )
            }
            if (fragment.videoController != null) {
                fragment.videoController?.updateFullscreenIcon()
            }
            // The !! throws if the fragment's binding is null, so this runs only on a fragment
            // whose view is bound.
            fragment.binding!!.frameContainer.layoutParams = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_content_viewer)
        makeStatusBarLight()
        // Created before ChapterFragment is attached, since onNoteSelected calls
        // viewModel.isFaculty.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotesViewModelStub::class.java)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = ""
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        //Set drawer animation listeners
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // A showing media controller of a VideoPlayerFragment is hidden as soon as the drawer
            // starts sliding.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
                if (currentFragment is VideoPlayerFragment) {
                    val mediaController = currentFragment.mediaController
                    if (mediaController?.isShowing == true) {
                        mediaController.hide()
                    }
                }
                super.onDrawerSlide(drawerView, slideOffset)
            }
        })

        //Attach drawer fragment
        val args = Bundle()
        // Passes the chapter selection through to ChapterFragment; the value is null if the extra
        // is absent.
        args.putString("selected_chapter_id", intent.getStringExtra("selected_chapter_id"))
        val chapterFragment = ChapterFragment()
        chapterFragment.setContentSelectListener(this)
        showFragmentWithArgs(chapterFragment, R.id.frameNavigation, args)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Reads -1 when the extra is missing, which leads to the else branch that opens the drawer
        // and locks it open.
        viewType = intent?.getIntExtra("content_view_type", defaultViewType)
        if (viewType == null || viewType != defaultViewType) {
            val contentId = intent?.getStringExtra("content_id")
            showContentFragment(viewType, contentId)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }
        // Runs after the view-type handling, so it overrides a lock-open: the drawer is forced
        // closed and locked, and the menu is rebuilt without the toggle.
        hideTocDrawer = intent?.getBooleanExtra("hide_toc_drawer", false) ?: false
        if (hideTocDrawer) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!hideTocDrawer) {
            menuInflater.inflate(R.menu.menu_content_viewer, menu)
            return true
        }
        // Returning false means no options menu is displayed.
        return false
    }

    /**
     * Home finishes the activity, and the settings item toggles the end drawer; both still go on
     * to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.menu_main_setting) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
