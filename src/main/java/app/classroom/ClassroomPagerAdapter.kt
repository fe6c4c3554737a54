/*
 * Creates one page fragment per entry in tabsList: a LecturePlannerFragment or a ChapterFragment,
 * each given the shared arguments Bundle. The ChapterFragment also gets the NotesCallback, so
 * topics picked there reach ClassroomFragment. tabsList and arguments must be set before the pager
 * asks for a count or items. Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
 * page is resumed.
 */
package app.classroom

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.lecture.planner.LecturePlannerFragment
import app.module.planner.notes.ChapterFragment
import app.assessment.solvedexample.NotesCallback

/**
 * Pager adapter for [LecturePlannerFragment] and Study Material
 */
class ClassroomPagerAdapter(fm: FragmentManager, val activity: FragmentActivity?, var contentSelectedListener: NotesCallback) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    lateinit var lecturePLannerFragment: LecturePlannerFragment

    lateinit var  studyMaterialFragment : ChapterFragment

    var arguments: Bundle? = null

    lateinit var tabsList: Array<ClassroomTab>

    override fun getCount(): Int = tabsList.size

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for that page is already in the
     * FragmentManager, so each lateinit field holds the instance of its type created most
     * recently.
     */
    override fun getItem(position: Int) = tabsList[position].run {
        when (this) {
            ClassroomTab.LECTURE_PLANNER -> LecturePlannerFragment().also {
                lecturePLannerFragment = it
                it.arguments = arguments
            }
            ClassroomTab.STUDY_MATERIAL -> ChapterFragment().also {
                studyMaterialFragment = it
                it.arguments = arguments
                it.setContentSelectListener(contentSelectedListener)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? = activity?.getString(tabsList[position].textId).toString()
}
