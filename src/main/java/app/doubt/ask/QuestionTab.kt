/*
 * Lists the question tabs, each with the string resource TabsPagerAdapter uses as its page title.
 */
package app.doubt.ask

import com.resosir.R

enum class QuestionTab(val textId: Int) {
    MY_QUESTIONS(R.string.lbl_tab_my_questions),
    BROWSE_QUESTIONS(R.string.lbl_tab_browse_questions),
    ANSWERED_BY_ME(R.string.lbl_tab_answered_by_me),
    ALL_QUESTIONS(R.string.lbl_tab_faculty_all_questions)
}
