/*
 * Lists the pager tabs in display order, each with the string resource for its title.
 */
package app.assessment

import com.resosir.R

enum class PracticeTab(val textId: Int) {
    EXERCISE(R.string.lbl_tab_exercise),
    DPP(R.string.lbl_tab_dpp)
}
