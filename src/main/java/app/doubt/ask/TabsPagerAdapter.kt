/*
 * Supplies one fragment per entry of tabsList and titles each page from the entry's textId.
 * MY_QUESTIONS and ANSWERED_BY_ME share one cached MyQuestionsFragment, and ALL_QUESTIONS and
 * BROWSE_QUESTIONS share one cached BrowseQuestionsFragment. Each is created on its first request.
 * tabsList must be assigned before the pager asks for the count or an item.
 */
package app.doubt.ask

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabsPagerAdapter(fm: FragmentManager, context: FragmentActivity?) : FragmentStatePagerAdapter(fm) {
    var myQuestionsFragment: MyQuestionsFragment? = null
    var browseFragment: BrowseQuestionsFragment? = null
    private var context: Context? = null
    lateinit var tabsList: Array<QuestionTab>

    init {
        this.context = context
    }

    override fun getCount(): Int {
        return tabsList.size
    }

    override fun getItem(pos: Int): Fragment = when (tabsList[pos]) {
        QuestionTab.MY_QUESTIONS, QuestionTab.ANSWERED_BY_ME -> myQuestionsFragment?.let {
            it
        } ?: run {
            myQuestionsFragment = MyQuestionsFragment()
            myQuestionsFragment!!
        }
        QuestionTab.ALL_QUESTIONS, QuestionTab.BROWSE_QUESTIONS -> browseFragment?.let {
            it
        } ?: run {
            browseFragment = BrowseQuestionsFragment()
            browseFragment!!
        }
    }

    override fun getPageTitle(pos: Int): CharSequence? {
        return context?.getString(tabsList[pos].textId).toString()
    }
}
