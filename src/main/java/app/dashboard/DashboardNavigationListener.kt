/*
 * Maps a bottom navigation tap to a fragment and shows it in the activity's fragmentContainer with
 * no arguments.
 */
package app.dashboard

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvonor.main.views.dashboard.DashboardActivity
import com.resosir.R
import app.classroom.ClassroomFragment
import app.doubt.ask.QuestionsFragment
import app.faculty.schedule.FacultyLectureScheduleFragment
import app.faculty.FacultyTabFragment
import app.assessment.PracticeFragment
import app.di.views.ProfileFragment

class DashboardNavigationListener (
    private val activity: DashboardActivity
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Home reuses the activity's existing homeFragment, while every other item builds a new
        // fragment on each tap. Both menuDoubts and menuQuestions open QuestionsFragment, and any
        // unlisted id falls back to ProfileFragment.
        val targetFragment: Fragment = when (menuItem.itemId) {
            R.id.menuClassroom       -> ClassroomFragment()
            R.id.menuDoubts          -> QuestionsFragment()
            R.id.menuHome            -> activity.homeFragment
            R.id.menuLecture         -> FacultyLectureScheduleFragment()
            R.id.menuMore            -> ProfileFragment()
            R.id.menuPractice        -> PracticeFragment()
            R.id.menuQuestions       -> QuestionsFragment()
            R.id.menuStudyMaterial   -> FacultyTabFragment()
            else                     -> ProfileFragment()
        }
        activity.showFragmentWithArgs(
            targetFragment,
            R.id.fragmentContainer,
            null
        )
        // Returning true tells BottomNavigationView to mark the tapped item as selected.
        return true
    }


}
