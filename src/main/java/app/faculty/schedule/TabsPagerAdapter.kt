package app.faculty.schedule

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.lecture.planner.LecturePlannerFragment

class TabsPagerAdapter (fm: FragmentManager, var context: Context?) : FragmentStatePagerAdapter(fm) {

    lateinit var tabsList: Array<FacultyTab>

    var arguments: Bundle?= null

    var todoFragment:TodoFragment? = null
    var lecturePlannerFragment:LecturePlannerFragment?=null

    override fun getItem(position: Int): Fragment {
        // The when is exhaustive over FacultyTab, so every tab maps to one cached fragment. An
        // index outside tabsList throws.
        val item = when (tabsList[position]) {
            FacultyTab.TODO -> {
                if (todoFragment == null) {
                    todoFragment = TodoFragment()
                    todoFragment!!.arguments = arguments
                }
                todoFragment
            }

            FacultyTab.LECTURE_PLANNER -> {
                if (lecturePlannerFragment == null) {
                    lecturePlannerFragment = LecturePlannerFragment()
                    lecturePlannerFragment!!.arguments = arguments
                }
                lecturePlannerFragment
            }
        }
        // Each branch assigns its field before returning it, so the value is non-null here.
        return item!!
    }
    override fun getCount(): Int {
        return tabsList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title is resolved from the tab's textId through the context given at construction.
        return context?.getString(tabsList[position].textId).toString()
    }
}
