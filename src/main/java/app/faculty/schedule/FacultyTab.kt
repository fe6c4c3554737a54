/*
 * Lists the faculty schedule tabs, each paired with its title string resource.
 */
package app.faculty.schedule

import com.resosir.R

enum class FacultyTab(val textId: Int) {
    TODO(R.string.lbl_tab_todo),
    LECTURE_PLANNER(R.string.lbl_tab_lecture_planner)
}
