/*
 * Supplies one fragment and one title for each entry of tabsList to a ViewPager, and tabsList must
 * be set before getCount is called. Only the study material page receives the listener, so only
 * note selections there reach the host's onNoteSelected.
 */
package app.faculty

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.assessment.DppFragment
import app.assessment.ExerciseFragment
import app.assessment.solvedexample.NotesCallback
import app.module.planner.notes.ChapterFragment

class TabsPagerAdapter(
        fm: FragmentManager,
        activity: FragmentActivity?,
        private val contentSelectedListener: NotesCallback) : FragmentStatePagerAdapter(fm) {
    private var context: Context? = null
    lateinit var tabsList: Array<FacultyTab>

    override fun getCount(): Int {
        return tabsList.size
    }

    override fun getItem(position: Int): Fragment {
        // The when covers every FacultyTab constant without an else branch, so adding a constant
        // will not compile until it gets a branch here. Each call builds a new fragment.
        return when(tabsList[position]){
            FacultyTab.STUDY_MATERIAL -> {
                ChapterFragment().apply {
                    setContentSelectListener(contentSelectedListener)
                }
            }
            FacultyTab.EXCERCISE -> {
                ExerciseFragment()
            }
            FacultyTab.DPP -> {
                DppFragment()
            }
        }

    }

    override fun getPageTitle(position: Int): CharSequence {
        return this.context?.getString(tabsList[position].textId).toString()
    }

    init {
        this.context = activity
    }
}
