/*
 * Supplies one fragment per entry of tabsList and takes each page title from that tab's string
 * resource. tabsList must be assigned before the pager asks for a count. Each tab's fragment is
 * created on first request and the same instance is returned afterward.
 */
package app.assessment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PracticePagerAdapter(fm: FragmentManager, context: FragmentActivity?) : FragmentStatePagerAdapter(fm) {

    var context: Context? = context
    lateinit var tabsList: Array<PracticeTab>
    var exerciseFragment: ExerciseFragment? = null
    var dppFragment: DppFragment? = null

    override fun getCount(): Int {
        return tabsList.size
    }

    override fun getItem(position: Int): Fragment {
        return when(tabsList[position]) {
            PracticeTab.EXERCISE -> {
                // FragmentStatePagerAdapter may ask again after dropping a page; this returns the
                // stored fragment instead of a new one.
                if (exerciseFragment == null) {
                    exerciseFragment = ExerciseFragment()
                }
                exerciseFragment!!
            }
            PracticeTab.DPP -> {
                if (dppFragment == null) {
                    dppFragment = DppFragment()
                }
                dppFragment!!
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // With a null context, calling toString on the null result yields the text "null".
        return context?.getString(tabsList[position].textId).toString()
    }
}
