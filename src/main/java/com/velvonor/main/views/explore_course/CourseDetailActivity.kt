/*
 * Shows the single course passed in the intent under "course_data". It binds the course to the
 * layout, lists its subjects in a two-column grid, and gives the same subjects to
 * SubjectTotalViewModel.updateTotal. The enroll button opens WebviewActivity with the course's
 * enroll URL plus an extra query parameter. Every read of the course is null-safe, so a missing
 * extra leaves the screen bound to null rather than failing here.
 */
package com.velvonor.main.views.explore_course

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.CourseDetailBinding
import app.explore.courses.SubjectListAdapter
import app.explore.courses.SubjectTotalViewModel
import com.velvonor.main.data.model.explore_course.CoursesDataEntity
import com.resosir.R

class CourseDetailActivity : BaseActivity() {

    lateinit var binding: CourseDetailBinding

    lateinit var viewModel: SubjectTotalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the content view; the toolbar lookup and all binding
        // calls below depend on this running first.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_course_detail
        )
        makeStatusBarLight()

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SubjectTotalViewModel::class.java)
        binding.setViewModel(viewModel)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = ""
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_toolbar)
        // The key matches the one CourseListActivity.onCourseSelected writes.
        val course: CoursesDataEntity? = intent?.getParcelableExtra("course_data")
        binding.setCourse(course)
        // Applies the course bindings immediately instead of on the next frame.
        binding.executePendingBindings()
        val subjects = course?.subjects
        // Two columns in a vertical grid; nested scrolling is turned off for this list.
        binding.rcvSubjects.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rcvSubjects.isNestedScrollingEnabled = false
        binding.rcvSubjects.setHasFixedSize(false)

        val subjectAdapter = SubjectListAdapter(this)
        subjectAdapter.subjects = subjects
        subjectAdapter.notifyDataSetChanged()
        binding.rcvSubjects.adapter = subjectAdapter

        // Receives the same subject list the grid shows.
        viewModel.updateTotal(subjects = course?.subjects)

        binding.btnEnroll.setOnClickListener {
            val intent = Intent(this, WebviewActivity::class.java)
            // The key is the one WebviewActivity reads. The suffix starts with "&", so it is
            // joined onto a query string already present in enrollUrl.
            intent.putExtra("web_page_url", course?.enrollUrl + "&source=1")
            startActivity(intent)
        }


    }

}
