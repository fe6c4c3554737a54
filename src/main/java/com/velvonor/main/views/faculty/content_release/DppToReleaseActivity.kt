/*
 * Lists one lecture's releasable items in a vertical list and opens a due-date dialog for a chosen
 * release. onCreate binds the layout to a DppReleaseViewModel, makes the toolbar's back arrow call
 * finish(), and gives the list adapter a ReleaseCallback built from this activity. The view
 * model's releaseData reaches the screen through DppReleaseObserver, and its errorMessage and
 * isEmpty are each watched through a callback object that is also given this activity. Loading
 * starts only when the intent carries a "lecture_id" extra. showDialog lives in the companion and
 * takes the activity as a parameter, so a caller needs only an activity reference to open the
 * dialog.
 */
package com.velvonor.main.views.faculty.content_release

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.ToolbarListBinding
import app.faculty.release.DatePickedListener
import app.faculty.release.DppReleasableAdapter
import app.faculty.release.DppReleaseObserver
import app.faculty.release.DppReleaseViewModel
import app.faculty.release.DueDateDialog
import app.faculty.release.EmptyViewCallback
import app.faculty.release.ReleaseCallback
import app.faculty.release.TitleChangeCallback
import com.resosir.R

class DppToReleaseActivity : BaseActivity() {
    lateinit var binding: ToolbarListBinding
    lateinit var viewModel: DppReleaseViewModel
    lateinit var adapter: DppReleasableAdapter
    /**
     * Null until onCreate reads the "lecture_id" extra, and it stays null if that extra is absent,
     * in which case fetchDpp is never called.
     */
    var lectureId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarLight()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dpp_to_release)
        // viewModelFactory comes from BaseActivity, and the provider scopes the instance to this
        // activity, so it survives a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DppReleaseViewModel::class.java)
        binding.setViewModel(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = getString(R.string.lbl_toolbar_release_dpp)
            setDefaultDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        adapter = DppReleasableAdapter(this)
        adapter.listener = ReleaseCallback(this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.itemsList.layoutManager = layoutManager
        binding.itemsList.adapter = adapter
        // The activity is the lifecycle owner here, so updates reach the observer only while the
        // activity is active.
        viewModel.releaseData.observe(this, DppReleaseObserver<Any?>(this))

        watch(viewModel.errorMessage, TitleChangeCallback(viewModel.errorMessage, this))
        watch(viewModel.isEmpty, EmptyViewCallback(viewModel.isEmpty, this))

        lectureId = intent?.getStringExtra("lecture_id")
        lectureId?.apply {
            viewModel.fetchDpp(this)
        }
    }

    companion object {
        /**
         * Any fragment already tagged "dialog" is removed in the same transaction that shows the
         * new DueDateDialog under that tag, so a second call replaces the dialog instead of
         * stacking it. Because the transaction goes on the back stack, Back reverses it.
         * releaseIds may be null and is handed to DatePickedListener unchanged.
         */
        fun showDialog(activity : DppToReleaseActivity, releaseIds: String?) {
            val ft = activity.supportFragmentManager.beginTransaction()
            val prev = activity.supportFragmentManager.findFragmentByTag("dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            // Create and show the dialog.
            val newFragment = DueDateDialog()
            newFragment.setDatePickedCallback(DatePickedListener((activity), releaseIds))
            newFragment.show(ft, "dialog")
        }
    }
}
