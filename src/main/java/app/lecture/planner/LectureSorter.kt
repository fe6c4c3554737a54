/*
 * Sorts lectures by ascending startDate, and equal dates compare as 0. The companion object itself
 * is the Comparator, so it can be passed as LectureSorter.
 */
package app.lecture.planner

import com.velvonor.main.data.model.classroom.LectureEntity
import java.util.Comparator

class LectureSorter {

    // orders lectures by start date
    companion object : Comparator<LectureEntity> {
        override fun compare(a: LectureEntity, b: LectureEntity): Int {
            return if (a.startDate.after(b.startDate)) {
                1
            } else if (a.startDate == b.startDate) {
                0
            } else {
                -1
            }
        }
    }

}
