package app.model.request

/**
 * All fields default to null, so callers must null-check them.
 */
class CourseRequest {
    var courseId: String? = null
    var batchId: String? = null
    var subjectName: String? = null
    var teacherName: String? = null
    var description: String? = null
}
