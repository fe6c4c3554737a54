package app.classroom

import com.resosir.R

/**
 * Tabs for Lecture Planner and Study material
 */
enum class ClassroomTab(val textId: Int) {
    /**
     * Declaration order is the pager's page order; the fragment jumps pages by ordinal.
     */
    LECTURE_PLANNER(R.string.lbl_tab_lecture_planner),

    STUDY_MATERIAL(R.string.lbl_tab_study_material)
}
