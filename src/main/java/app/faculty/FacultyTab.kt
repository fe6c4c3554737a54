/*
 * Lists the three faculty pager tabs, each with its title string resource.
 */
package app.faculty

import com.resosir.R

enum class FacultyTab(val textId: Int) {
    STUDY_MATERIAL(R.string.lbl_tab_study_material_faculty),
    EXCERCISE(R.string.lbl_tab_exercise_faculty),
    DPP(R.string.lbl_tab_dpp_faculty)
}
