/*
 * Holds one section's data: its lectures, chapter name and optional date.
 */
package app.lecture.planner

import com.velvonor.main.data.model.classroom.LectureEntity
import java.util.Date

class LectureGroup {
    var lectures: ArrayList<LectureEntity>? = null
    var chapterName: String? = null
    var date: Date? = null
}
