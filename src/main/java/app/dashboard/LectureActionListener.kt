/*
 * Callback for a pending lecture tap, given its id and start date-time.
 */
package app.dashboard

interface LectureActionListener {

    fun onLectureActionClick(lectureId: String?, startDateTime: String?)

}
