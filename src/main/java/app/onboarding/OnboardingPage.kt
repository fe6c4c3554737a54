/*
 * Lists the onboarding pages. Each entry holds string resource ids for a header and a description,
 * plus the drawable id of an illustration. Five entries are for students and three for teachers.
 * OnboardingPagerAdapter resolves these ids for each position of its pages list.
 */
package app.onboarding

import com.resosir.R

/**
 * Each value is an Android resource id and must be resolved through a Context.
 */
enum class OnboardingPage(val headerTextId: Int, val descTextId: Int, val drawableId: Int) {
    STUDENT_PAGE_ONE(R.string.lbl_onboarding_header_1, R.string.lbl_onboarding_desc_1, R.drawable.ic_onboarding_1),
    STUDENT_PAGE_TWO(R.string.lbl_onboarding_header_2, R.string.lbl_onboarding_desc_2, R.drawable.ic_onboarding_2),
    STUDENT_PAGE_THREE(R.string.lbl_onboarding_header_3, R.string.lbl_onboarding_desc_3, R.drawable.ic_onboarding_3),
    STUDENT_PAGE_FOUR(R.string.lbl_onboarding_header_4, R.string.lbl_onboarding_desc_4, R.drawable.ic_onboarding_4),
    STUDENT_PAGE_FIVE(R.string.lbl_onboarding_header_5, R.string.lbl_onboarding_desc_5, R.drawable.ic_onboarding_5),
    TEACHER_PAGE_ONE(R.string.lbl_onboarding_faculty_header_1, R.string.lbl_onboarding_faculty_desc_1, R.drawable.ic_faculty_onboarding_1),
    TEACHER_PAGE_TWO(R.string.lbl_onboarding_faculty_header_2, R.string.lbl_onboarding_faculty_desc_2, R.drawable.ic_faculty_onboarding_2),
    TEACHER_PAGE_THREE(R.string.lbl_onboarding_faculty_header_3, R.string.lbl_onboarding_faculty_desc_3, R.drawable.ic_faculty_onboarding_3)
}
