/*
 * Receives the course tapped in CourseListAdapter; the course may be null.
 */
package app.explore.courses

import com.velvonor.main.data.model.explore_course.CoursesDataEntity

interface CourseSelectListener {
    fun onCourseSelected(course: CoursesDataEntity?)
}
