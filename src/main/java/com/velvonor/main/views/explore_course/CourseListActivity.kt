/*
 * Lists courses from CourseListViewModel and hosts a filter drawer on the END side that holds
 * CourseMoreFragment. loadCourses feeds the courses LiveData, and each emission rebuilds the list
 * adapter. exploreResponse hands its data to the fragment, which calls back through
 * CourseFilterListener and CourseSelectListener. The chosen filter is kept in filterShowsExams and
 * filterValue, and is written back into the fragment's two adapters each time the drawer starts
 * opening. Choosing a course opens CourseDetailActivity.
 */
package com.velvonor.main.views.explore_course

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.CourseListBinding
import app.explore.courses.CourseFilterAdapter
import app.explore.courses.CourseListAdapter
import app.explore.courses.CourseListViewModel
import app.explore.courses.CourseMoreFragment
import app.explore.courses.CourseSelectListener
import com.velvonor.main.data.model.explore_course.CoursesDataEntity
import com.velvonor.main.data.model.explore_course.ExploreCourseResponseEntity
import com.velvonor.main.views.login.LeadGenerateActivity
import com.velvonor.main.views.login.LoginActivity
import com.velvonor.main.views.more.ContactUsActivity
import com.resosir.R

class CourseListActivity : BaseActivity(), CourseSelectListener,
    CourseFilterAdapter.CourseFilterListener {

    /**
     * Holds the last showExams flag: true restores the filter into examsAdapter, false into
     * classesAdapter. Both fields null means no filter.
     */
    var filterShowsExams: Boolean? = null
    /**
     * The filter text last chosen. It is set and cleared together with filterShowsExams.
     */
    var filterValue: String? = null

    /**
     * Clears the stored filter before refreshing, so the next drawer opening shows no selection in
     * either list.
     */
    override fun onClearFiltersClick() {
        filterValue = null
        filterShowsExams = null
        viewModel.refreshCourses()
        onCloseFiltersClick()
    }

    /**
     * Tapping the logo navigation icon does nothing. The home menu item is also consumed without
     * action in onOptionsItemSelected.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
        }

    }

    /**
     * Null until courses first emits, then replaced by a new adapter on each emission.
     */
    var courseAdapter: CourseListAdapter? = null

    lateinit var binding: CourseListBinding

    lateinit var viewModel: CourseListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list)
        makeStatusBarLight()

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CourseListViewModel::class.java)

        binding.setCourseModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener(NoOpClickListener)
        binding.toolbar.setNavigationIcon(R.drawable.app_logo)

        (binding.imgBackgroundView.layoutParams as RelativeLayout.LayoutParams).apply {
            // Makes the header image full width and half the screen width tall, a 2:1 ratio. For
            // example, a 1080-pixel-wide display gives 540 pixels. The cast requires a
            // RelativeLayout parent.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = resources.displayMetrics.widthPixels / 2
        }

        viewModel.loadCourses()
        viewModel.courses.observe(this, Observer {
            // Each emission builds a new layout manager and a new adapter rather than updating the
            // existing ones.
            it as List<CoursesDataEntity>
            binding.rcvCourses.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.rcvCourses.isNestedScrollingEnabled=false
            binding.rcvCourses.setHasFixedSize(false)

            courseAdapter = CourseListAdapter(this, this)
            courseAdapter!!.courses = it
            binding.rcvCourses.adapter = courseAdapter
        })

        // One instance serves every exploreResponse emission and the drawer listener, so the
        // adapters restored below belong to the fragment that is shown.
        val courseMoreFragment = CourseMoreFragment()

        viewModel.exploreResponse.observe(this, Observer {
            it as ExploreCourseResponseEntity
            val bundle = Bundle()
            // Same key as the detail screen, but here it carries the whole explore response for
            // the fragment.
            bundle.putParcelable("course_data", it)
            courseMoreFragment.apply {
                // Routes the fragment's filter and course callbacks to this activity.
                listener = this@CourseListActivity
            }
            showFragmentWithArgs(courseMoreFragment, R.id.frameNavigation, bundle)
        })

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                when (newState) {
                    // A settling drawer that is not yet open is the opening case; other states do
                    // nothing.
                    DrawerLayout.STATE_SETTLING -> {
                        when {
                            // While the drawer starts opening, restore the current filter selection in the fragment's lists
                            !binding.drawerLayout.isDrawerOpen(GravityCompat.END) -> {
                                // Copied to locals because mutable properties cannot be
                                // smart-cast.
                                val filter = filterValue
                                val enabled = filterShowsExams
                                courseMoreFragment.apply {
                                    // Both are cleared first so a selection does not linger in the
                                    // other list. Then true puts the filter in examsAdapter, while
                                    // false or null puts it in classesAdapter. For example,
                                    // onFilterSelected(true, "X") leaves examsAdapter holding "X"
                                    // and classesAdapter null.
                                    classesAdapter.searchText = null
                                    examsAdapter.searchText = null
                                    if (filter != null){
                                        if (enabled == true){
                                            examsAdapter.searchText = filter
                                        }else{
                                            classesAdapter.searchText = filter
                                        }
                                    }
                                    // Both lists are redrawn, since either may have changed.
                                    classesAdapter.notifyDataSetChanged()
                                    examsAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            }
        })
        binding.btnRegister.setOnClickListener {
            startActivity(Intent(this, LeadGenerateActivity::class.java))
        }
        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_explore_courses, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumed with no action.
        if (item.itemId == android.R.id.home) {
            return true
        } else if (item.itemId == R.id.menu_filters) {
            when {
                binding.drawerLayout.isDrawerOpen(GravityCompat.END) -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
                else -> {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }
        } else if (item.itemId == R.id.menu_contact) {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        // Filter and contact also fall through to the superclass; only home returns early.
        return super.onOptionsItemSelected(item)
    }

    override fun onCourseSelected(course: CoursesDataEntity?) {
        val intent = Intent(this, CourseDetailActivity::class.java)
        intent.putExtra("course_data", course as Parcelable)
        startActivity(intent)
    }

    /**
     * Stores the selection before filtering, so the next drawer opening restores it.
     */
    override fun onFilterSelected(showExams: Boolean, filter: String?) {
        filterShowsExams = showExams
        filterValue = filter
        viewModel.filterCourses(showExams, filter)
        onCloseFiltersClick()
    }

    /**
     * Closes only if open. Both filter callbacks use it.
     */
    override fun onCloseFiltersClick() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

}
